package com.cyberia.clapapp.model.ulbs

import java.util.ArrayList

/**
 * Gson can read a top-level JSON array of ULB names straight into this type.
 */
class ULBsResponse : ArrayList<String>()

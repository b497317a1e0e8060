package com.cyberia.clapapp.model.ucc_details.response

import java.util.ArrayList

/**
 * Gson can read a top-level JSON array of UCCDetailsResponseItem objects straight into this type.
 */
class UCCDetailsResponse : ArrayList<UCCDetailsResponseItem>()

/*
 * Types a JSON array of strings as one named list class.
 */
package com.cyberia.clapapp.model.districts

import java.util.ArrayList

class DistrictsResponse : ArrayList<String>()

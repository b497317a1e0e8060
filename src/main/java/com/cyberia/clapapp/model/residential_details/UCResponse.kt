/*
 * Types a JSON array of UCResponseItem entries as one named list class.
 */
package com.cyberia.clapapp.model.residential_details

import java.util.ArrayList

class UCResponse : ArrayList<UCResponseItem>()

/*
 * Gson maps the single slno integer to the JSON key slno.
 */
package com.cyberia.clapapp.model.residential_details

import com.google.gson.annotations.SerializedName

data class UcRequest(
    @SerializedName("slno")
    val slno: Int
)

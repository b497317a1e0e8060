package com.cyberia.clapapp.model.ucc_details.request

import com.google.gson.annotations.SerializedName

/**
 * Serializes to a one-key body such as {"slno": 5}, as UcRequest does.
 */
data class UCCRequest(
    @SerializedName("slno")
    val serialNumber: Int
)

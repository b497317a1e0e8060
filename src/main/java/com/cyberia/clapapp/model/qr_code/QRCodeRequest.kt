/*
 * Gson maps the three fields to the JSON keys named in their SerializedName annotations.
 */
package com.cyberia.clapapp.model.qr_code

import com.google.gson.annotations.SerializedName

data class QRCodeRequest(
    @SerializedName("monthNames")
    val monthNames: List<String>,
    @SerializedName("uccSlNo")
    val uccSlNo: Int,
    @SerializedName("ulScNo")
    val ulScNo: Int
)

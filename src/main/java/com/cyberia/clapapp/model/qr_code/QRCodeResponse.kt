/*
 * Carries two Gson-mapped strings and implements Serializable so instances can go through Java
 * object serialization.
 */
package com.cyberia.clapapp.model.qr_code

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QRCodeResponse(
    @SerializedName("imagedata")
    val imagedata: String,
    @SerializedName("tempTransactionId")
    val tempTransactionId: String
): Serializable

/*
 * Gson maps each of the sixteen properties to the JSON key named in its SerializedName annotation.
 */
package com.cyberia.clapapp.model.residential_model

import com.google.gson.annotations.SerializedName

/**
 * staticQrId and uidNum are typed Any, so Gson fills them with whatever JSON value arrives: a
 * string stays a String, a number becomes a Double, an object becomes a map, and a JSON null stays
 * null despite the non-null type.
 */
data class ResidentialDetailsItem(
    @SerializedName("citizenName")
    val citizenName: String,
    @SerializedName("cluste")
    val cluste: String,
    @SerializedName("clusterId")
    val clusterId: Long,
    @SerializedName("demandStatus")
    val demandStatus: Int,
    @SerializedName("distName")
    val distName: String,
    @SerializedName("doorNo")
    val doorNo: String,
    @SerializedName("hhType")
    val hhType: String,
    @SerializedName("houseHoldId")
    val houseHoldId: String,
    @SerializedName("mandalName")
    val mandalName: String,
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("rate")
    val rate: Double,
    @SerializedName("secretariatCode")
    val secretariatCode: Int,
    @SerializedName("secretariatName")
    val secretariatName: String,
    @SerializedName("slno")
    val slno: Int,
    @SerializedName("staticQrId")
    val staticQrId: Any,
    @SerializedName("uidNum")
    val uidNum: Any
)

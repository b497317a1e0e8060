/*
 * Holds one commercial record that Gson builds from JSON, binding each property to the JSON key
 * named in its annotation; as a Serializable object it can also be written whole by Java
 * serialization.
 */
package com.cyberia.clapapp.model.commertial_details

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * typeOfEstSubComm is typed Any, so Gson fills it with whatever the JSON holds, such as a String,
 * a Double for a number, or a map for an object.
 */
data class CommertialDetailsItem(
    @SerializedName("catasperCR")
    val catasperCR: String,
    @SerializedName("clusteComm")
    val clusteComm: String,
    @SerializedName("clusterIdComm")
    val clusterIdComm: Long,
    @SerializedName("demandStatus")
    val demandStatus: Int,
    @SerializedName("distNameComm")
    val distNameComm: String,
    @SerializedName("doorNoComm")
    val doorNoComm: String,
    @SerializedName("hhidComm")
    val hhidComm: String,
    @SerializedName("mandalNameComm")
    val mandalNameComm: String,
    @SerializedName("mobileNumberComm")
    val mobileNumberComm: String,
    @SerializedName("nameOfEstsubComm")
    val nameOfEstsubComm: String,
    @SerializedName("rateComm")
    val rateComm: Double,
    @SerializedName("secretariatCodeComm")
    val secretariatCodeComm: Int,
    @SerializedName("secretariatNameComm")
    val secretariatNameComm: String,
    @SerializedName("slno")
    val slno: Int,
    @SerializedName("tradeLicenseComm")
    val tradeLicenseComm: String,
    @SerializedName("traderNameComm")
    val traderNameComm: String,
    @SerializedName("typeOfEstComm")
    val typeOfEstComm: String,
    @SerializedName("typeOfEstSubComm")
    val typeOfEstSubComm: Any
): Serializable

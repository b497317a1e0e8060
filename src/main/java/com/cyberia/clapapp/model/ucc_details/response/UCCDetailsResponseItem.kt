/*
 * Holds one record of a UCC details response as parsed by Gson, which matches each JSON key named
 * in @SerializedName to the property beside it. Properties typed Any take whatever value Gson
 * builds for that key, such as a String, a Double or a map. Properties with a concrete type
 * (String, Double, Int) expect JSON values of that kind. Implementing Serializable lets a record
 * be written and read through Java serialization.
 */
package com.cyberia.clapapp.model.ucc_details.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UCCDetailsResponseItem(
    @SerializedName("additionalCharges")
    val additionalCharges: Any,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("cCatAsPerCr")
    val cCatAsPerCr: Any,
    @SerializedName("cNameOfEst")
    val cNameOfEst: Any,
    @SerializedName("cTradeLicense")
    val cTradeLicense: Any,
    @SerializedName("cTraderName")
    val cTraderName: Any,
    @SerializedName("cTypeofEst")
    val cTypeofEst: Any,
    @SerializedName("citizenname")
    val citizenname: String,
    @SerializedName("clusterid")
    val clusterid: Any,
    @SerializedName("commericialFlag")
    val commericialFlag: Any,
    @SerializedName("distName")
    val distName: String,
    @SerializedName("doorno")
    val doorno: String,
    @SerializedName("filePath")
    val filePath: Any,
    @SerializedName("gst")
    val gst: Any,
    @SerializedName("hhid")
    val hhid: String,
    @SerializedName("houseHoldFlag")
    val houseHoldFlag: Any,
    @SerializedName("intMonth")
    val intMonth: Int,
    @SerializedName("mode")
    val mode: Any,
    @SerializedName("month")
    val month: String,
    @SerializedName("municipalityname")
    val municipalityname: Any,
    @SerializedName("paymentDate")
    val paymentDate: Any,
    @SerializedName("paymentStatus")
    val paymentStatus: Any,
    @SerializedName("paymentType")
    val paymentType: String,
    @SerializedName("phaseType")
    val phaseType: Any,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("propertyEstablishment")
    val propertyEstablishment: Any,
    @SerializedName("propertyType")
    val propertyType: Any,
    @SerializedName("receiptTransactionId")
    val receiptTransactionId: Any,
    @SerializedName("receiptno")
    val receiptno: Any,
    @SerializedName("secretariatName")
    val secretariatName: Any,
    @SerializedName("secretariatcode")
    val secretariatcode: Int,
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("transactionMonths")
    val transactionMonths: Any,
    @SerializedName("txnId")
    val txnId: Any,
    @SerializedName("ucSlno")
    val ucSlno: String,
    @SerializedName("uccSlno")
    val uccSlno: Any,
    @SerializedName("ulbCode")
    val ulbCode: Any,
    @SerializedName("ulbname")
    val ulbname: String,
    @SerializedName("year")
    val year: Int,
    var status:Int = 0
) : Serializable {
}

/*
 * Stand-in for the app's server (BuildConfig.BASE_API), which can't be had. It serves the endpoints of
 * ApiInterface on 127.0.0.1 from stub-data.json, computing each answer from the request and the data,
 * and the online payment pages as a plain stand-in of the payment gateway.
 */
package com.cyberia.clapapp.stub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.j2se.MatrixToImageWriter
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Locale

class StubServer {
    private val data = JsonParser.parseReader(
        InputStreamReader(StubServer::class.java.getResourceAsStream("/stub-data.json")!!)
    ).asJsonObject
    private val districts = data["districts"].asJsonObject
    private val households = data["households"].asJsonArray.map { it.asJsonObject }
    private val establishments = data["establishments"].asJsonArray.map { it.asJsonObject }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): StubServer {
        server.createContext("/") { handle(it) }
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    private class Answer(val code: Int, val body: String, val type: String = "application/json")

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val body = if (exchange.requestMethod == "POST")
            JsonParser.parseReader(InputStreamReader(exchange.requestBody)).asJsonObject else null
        val answer = answer(path, body)
        val bytes = answer.body.toByteArray()
        exchange.responseHeaders.add("Content-Type", answer.type)
        exchange.sendResponseHeaders(answer.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(path: List<String>, body: JsonObject?): Answer {
        val route = path.take(2).joinToString("/")
        return when {
            route == "mobile/getDist" -> json(JsonArray().apply { districts.keySet().forEach { add(it) } })
            route == "mobile/getUlblist" && path.size == 3 -> json(districts[path[2]] ?: JsonArray())
            route == "mobile/details" && path.size == 6 -> details(path[2], path[3], path[4], path[5])
            route == "mobile/getUCDetails" -> dues(households.bySlno(body!!["slno"].asInt), residential = true)
            route == "mobile/getUCCDetails" -> dues(establishments.bySlno(body!!["slno"].asInt), residential = false)
            route == "mobile/qrcode" -> qrCode(body!!)
            route == "online/payOnlineRes" && path.size == 4 -> paymentPage(households.bySlno(path[2].toInt()), path[3])
            route == "online/payOnlineCom" && path.size == 4 -> paymentPage(establishments.bySlno(path[2].toInt()), path[3])
            else -> Answer(404, "{}")
        }
    }

    private fun json(element: JsonElement, code: Int = 200) = Answer(code, element.toString())

    private fun List<JsonObject>.bySlno(slno: Int) = firstOrNull { it["slno"].asInt == slno }

    private fun JsonObject.text(name: String) = (this[name] ?: this[name + "Comm"]).asString

    /** The households or establishments that the mobile number has in the district's ULB. */
    private fun details(district: String, ulb: String, type: String, mobile: String): Answer {
        val properties = when (type) {
            "Residential" -> households
            "Commercial" -> establishments
            else -> return Answer(400, "{}")
        }
        val found = JsonArray()
        properties.filter {
            it.text("distName") == district && it.text("mandalName") == ulb && it.text("mobileNumber") == mobile
        }.forEach { property -> found.add(property.deepCopy().apply { remove("months") }) }
        return json(found)
    }

    private class Month(val name: String, val paid: Boolean, val yearMonth: YearMonth, val transactionId: String)

    /** The property's months in order, each with its transaction id: "UC" or "UCC", slno and year-month. */
    private fun months(property: JsonObject): List<Month> {
        val prefix = if (property.has("citizenName")) "UC" else "UCC"
        return property["months"].asJsonObject.entrySet().map { (name, paid) ->
            val yearMonth = YearMonth.parse(name, MONTH)
            Month(name, paid.asBoolean, yearMonth, "$prefix${property["slno"].asInt}-$yearMonth")
        }
    }

    private fun dues(property: JsonObject?, residential: Boolean): Answer {
        property ?: return json(JsonObject(), 400)
        val slno = property["slno"].asInt
        val items = JsonArray()
        months(property).forEach { month ->
            items.add(JsonObject().apply {
                addProperty("month", month.name)
                addProperty("year", month.yearMonth.year)
                addProperty("intMonth", month.yearMonth.monthValue)
                addProperty("amount", property.rate())
                addProperty("paymentStatus", if (month.paid) "SUCCESS" else "PENDING")
                addProperty("transactionId", month.transactionId)
                addProperty("ucSlno", if (residential) slno else 0)
                addProperty("uccSlno", if (residential) 0 else slno)
                addProperty("citizenname", property.name())
                addProperty("distName", property.text("distName"))
                addProperty("ulbname", property.text("mandalName"))
                addProperty("doorno", property.text("doorNo"))
                addProperty("phone", property.text("mobileNumber"))
            })
        }
        return json(items)
    }

    private fun JsonObject.rate() = (this["rate"] ?: this["rateComm"]).asDouble

    private fun JsonObject.name() = (this["citizenName"] ?: this["traderNameComm"]).asString

    /**
     * A QR code that pays for the named months of the establishment (uccSlNo) or household (ulScNo);
     * every named month must be one of its unpaid months.
     */
    private fun qrCode(request: JsonObject): Answer {
        val uccSlNo = request["uccSlNo"].asInt
        val property = if (uccSlNo != 0) establishments.bySlno(uccSlNo) else households.bySlno(request["ulScNo"].asInt)
        val names = request["monthNames"].asJsonArray.map { it.asString }
        val due = property?.let { months(it).filter { month -> !month.paid && month.name in names } }
        if (property == null || names.isEmpty() || due!!.size != names.size) return json(JsonObject(), 400)
        val text = "pay:slno=${property["slno"].asInt};months=${names.joinToString(",")};amount=${property.rate() * names.size}"
        val png = ByteArrayOutputStream()
        MatrixToImageWriter.writeToStream(QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200), "PNG", png)
        return json(JsonObject().apply {
            addProperty("imagedata", Base64.getEncoder().encodeToString(png.toByteArray()))
            addProperty("tempTransactionId", "TMP-" + due.joinToString("+") { it.transactionId })
        })
    }

    /** The payment gateway's page for the unpaid months whose transaction ids are listed. */
    private fun paymentPage(property: JsonObject?, transactionIds: String): Answer {
        val due = property?.let { months(it).filter { month -> !month.paid && month.transactionId in transactionIds.split(',') } }
        if (due.isNullOrEmpty()) return Answer(404, "<html><body>No such payment</body></html>", "text/html")
        val rows = due.joinToString("") { "<li>${it.name}: ${property.rate()}</li>" }
        return Answer(200, "<html><body><h1>Payment gateway (stand-in)</h1><p>${property.name()}</p>" +
                "<ul>$rows</ul><p>Total: ${property.rate() * due.size}</p></body></html>", "text/html")
    }

    private companion object {
        val MONTH: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM-yyyy", Locale.ENGLISH)
    }
}

/*
 * Drives the commercial flow through its screens: finding establishments, picking months under the
 * adapter's ordering rules, and paying by QR code or through the gateway page. The months grid has
 * rows 0 to 4 for Jan to May of 2026, so rows 2, 3 and 4 are the open months Mar, Apr and May. The
 * picks live in UccMonthsAdapter's shared static state, which the payment dialog reads, so the
 * tests check them directly on the adapter.
 */
package com.cyberia.clapapp

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyberia.clapapp.adapters.UccMonthsAdapter
import com.cyberia.clapapp.model.qr_code.QRCodeResponse
import com.cyberia.clapapp.ui.CommercialActivity
import com.cyberia.clapapp.ui.CommercialAddressesActivity
import com.cyberia.clapapp.ui.PaymentWebviewActivity
import com.cyberia.clapapp.ui.fragments.CommertialFragment
import com.cyberia.clapapp.uitil.Constants
import com.cyberia.clapapp.viewmodel.CmmFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommercialDuesTest : ServerTest() {

    /**
     * Opens the months picker of Anil Traders (slno 201: Jan and Feb paid, Mar to May open) and taps the
     * given rows in turn.
     */
    private fun pickMonths(vararg rows: Int): CommercialActivity {
        val activity = found<CommercialActivity>("Krishna", "Vijayawada", "9000000003", R.id.check_box_commercial)
        // The picker opens only after the months are in the bundle, so the test waits for them
        // before tapping.
        waitUntil { activity.monthsBundle.containsKey("user") }
        activity.findViewById<TextView>(R.id.select_months).performClick()
        val months = activity.shown<RecyclerView>("UccMonthsFragment")
        // All five rows, Jan to May, must be laid out before they can be tapped by position.
        waitUntil { months.childCount == 5 }
        rows.forEach { months.getChildAt(it).performClick() }
        return activity
    }

    private fun submit(activity: CommercialActivity): View {
        activity.findViewById<TextView>(R.id.btn_submit_commertial).performClick()
        return activity.shown("CommertialFragment")
    }

    @Test
    fun addressListOpensTheTappedEstablishment() {
        val list = found<CommercialAddressesActivity>("Guntur", "Guntur", "9000000004", R.id.check_box_commercial)
        val rows = list.findViewById<RecyclerView>(R.id.recycler_commerical)
        waitUntil { rows.childCount == 2 }
        assertEquals("Bakery", rows.getChildAt(1).findViewById<TextView>(R.id.name2).text)

        rows.getChildAt(1).performClick()
        val opened = list.nextStarted()
        assertEquals(CommercialActivity::class.java.name, opened.component!!.className)
        // Row 1 is the second establishment found, serial 203.
        assertEquals(203, opened.getIntExtra("slno", 0))
        assertEquals("Sri Sai Bakery", opened.getStringExtra("traderNameCmm"))
        assertEquals("CM203", opened.getStringExtra("hhidComm"))
    }

    @Test
    fun monthsArePickedAndUnpickedInOrderAndSubmitted() {
        // Tapping Apr before Mar is refused, with a toast naming the earlier open month.
        val activity = pickMonths(3)
        assertEquals("Anil Traders", activity.findViewById<TextView>(R.id.com_trader_name).text)
        assertEquals("Please select Mar-2026", ShadowToast.getTextOfLatestToast())

        val months = activity.shown<RecyclerView>("UccMonthsFragment")
        months.getChildAt(2).performClick()
        months.getChildAt(3).performClick()
        // Jan, paid, bound again as when scrolled back to: Feb stays paid, Apr can still be un-picked.
        (months.adapter as UccMonthsAdapter).bindViewHolder(months.findViewHolderForAdapterPosition(0) as UccMonthsAdapter.UccViewHolder, 0)
        // Tapping the paid Feb changes nothing: two months at 150.0 each make 300.0.
        months.getChildAt(1).performClick()
        assertEquals(listOf("Mar-2026", "Apr-2026"), UccMonthsAdapter.arrayList_cmm)
        assertEquals(listOf("UCC201-2026-03", "UCC201-2026-04"), UccMonthsAdapter.arrayList_cmmId)
        assertEquals(300.0, UccMonthsAdapter.total, 0.0)

        // Mar can't be un-picked while the later Apr is still picked; months are un-picked from
        // the latest back.
        months.getChildAt(2).performClick()
        assertEquals("Please de-select Apr-2026", ShadowToast.getTextOfLatestToast())
        months.getChildAt(3).performClick()
        months.getChildAt(0).performClick()
        assertEquals("Please select Apr-2026", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Mar-2026"), UccMonthsAdapter.arrayList_cmm)
        // Only 2026 remains among the years of the picked months.
        assertEquals(setOf(2026), UccMonthsAdapter.year_cmm)
        assertEquals(150.0, UccMonthsAdapter.total, 0.0)

        val payment = submit(activity)
        assertEquals("Mar-2026", payment.findViewById<TextView>(R.id.pay_months).text)
        assertEquals("150.0", payment.findViewById<TextView>(R.id.pay_total).text)
    }

    @Test
    fun unknownEstablishmentOrNoNetworkLeavesTheMonthsUnloaded() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommercialActivity::class.java).putExtra("slno", 999)
        val activity = launch<CommercialActivity>(intent)
        // Serial 999 gets the server's 400, which load turns into this message.
        waitUntil { ShadowToast.getTextOfLatestToast() == "No User found with the provided details" }
        ShadowToast.reset()
        activity.findViewById<TextView>(R.id.select_months).performClick()
        // With no months loaded, the picker button repeats the stored error instead of opening.
        assertEquals("No User found with the provided details", ShadowToast.getTextOfLatestToast())

        // Offline, load posts its Error without calling the server.
        network().setDefaultNetworkActive(false)
        launch<CommercialActivity>(intent.putExtra("slno", 201))
        waitUntil { ShadowToast.getTextOfLatestToast() == "No Internet Connection" }
    }

    @Test
    fun qrCodeIsShownForThePickedMonths() {
        val activity = pickMonths(2, 3)
        val payment = submit(activity)
        payment.findViewById<TextView>(R.id.btn_qr_code).performClick()
        val qrCode = payment.findViewById<ImageView>(R.id.qr_image)
        waitUntil { qrCode.drawable != null }
        // The returned image decodes to a bitmap 200 pixels wide.
        assertEquals(200, (qrCode.drawable as BitmapDrawable).bitmap.width)
        // The activity scope returns the same view model the payment dialog used, so its last
        // answer can be read here.
        val answer = ViewModelProvider(activity)[CmmFragmentViewModel::class.java].qrCodeResponse.value!!.data as QRCodeResponse
        // The temporary id holds both picked month ids joined by "+".
        assertEquals("TMP-UCC201-2026-03+UCC201-2026-04", answer.tempTransactionId)
    }

    @Test
    fun onlinePaymentLoadsTheGatewayPageAndOffersRetryWhenItFails() {
        // No rows are tapped, so the payment dialog has nothing to pay.
        val activity = pickMonths()
        submit(activity).findViewById<TextView>(R.id.btn_pay_online).performClick()
        assertEquals("Please select months", ShadowToast.getTextOfLatestToast())
        (activity.supportFragmentManager.findFragmentByTag("CommertialFragment") as CommertialFragment).dismiss()
        val months = activity.shown<RecyclerView>("UccMonthsFragment")
        months.getChildAt(2).performClick()
        submit(activity).findViewById<TextView>(R.id.btn_pay_online).performClick()

        val opened = activity.nextStarted()
        // The path is the commercial payment segment, then serial 201, then the one picked id.
        val url = Constants.baseUrl + "online/payOnlineCom/201/UCC201-2026-03"
        assertEquals(url, opened.getStringExtra("url"))
        val page = launch<PaymentWebviewActivity>(opened)
        val webView = page.findViewById<WebView>(R.id.webView)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        // A load error hides the page and offers a retry while the network is up.
        shadowOf(webView).webViewClient.onReceivedError(webView, mainFrame, null)
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Something went wrong.", shadowOf(alert).message)
        assertEquals(View.GONE, webView.visibility)
        // Loading a blank page first lets the wait below see that the retry reloaded the gateway
        // URL.
        webView.loadUrl("about:blank")
        // The positive button reloads the URL and shows the web view again.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { shadowOf(webView).lastLoadedUrl == url }
        assertEquals(View.VISIBLE, webView.visibility)

        // With the network down, the same error gives the offline message, and its negative button
        // closes the page.
        network().setDefaultNetworkActive(false)
        shadowOf(webView).webViewClient.onReceivedError(webView, mainFrame, null)
        val offline = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("No internet. Please check your internet connection.", shadowOf(offline).message)
        offline.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil { page.isFinishing }
    }

    /**
     * A bare request for onReceivedError: no URL, no headers, and neither a redirect nor a
     * gesture.
     */
    private val mainFrame = object : WebResourceRequest {
        override fun getUrl(): Uri? = null
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}

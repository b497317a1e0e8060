/*
 * Tests for household dues. They cover opening a household from the address list, the months
 * picker, an unknown household, and paying the picked months by QR code or online. The helpers
 * `found` and `shown` run a search, launch the intent it starts, and wait for a fragment's view.
 * The picker keeps its state in static fields of `ResMonthsAdapter` (`arrayList_res`, `total_res`,
 * `year_res`), which the test reads directly after clicking rows.
 */
package com.cyberia.clapapp

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyberia.clapapp.adapters.ResMonthsAdapter
import com.cyberia.clapapp.model.qr_code.QRCodeResponse
import com.cyberia.clapapp.ui.PaymentWebviewActivity
import com.cyberia.clapapp.ui.RecidentialActivity
import com.cyberia.clapapp.ui.ResidentialAddressesActivity
import com.cyberia.clapapp.uitil.Constants
import com.cyberia.clapapp.viewmodel.CmmFragmentViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ResidentialDuesTest : ServerTest() {

    /**
     * Opens Ravi Kumar's household (slno 101: Jan and Feb paid, Mar to May open) and its months picker.
     */
    private fun monthsOfRavi(): Pair<RecidentialActivity, RecyclerView> {
        // `found` runs the search screen and launches whatever intent it starts.
        val activity = found<RecidentialActivity>("Krishna", "Vijayawada", "9000000001", R.id.check_box_recidential)
        // The test waits for the household's details to reach `monthsBundle` before opening the
        // picker.
        waitUntil { activity.monthsBundle.containsKey("user") }
        activity.findViewById<TextView>(R.id.select_months).performClick()
        val months = activity.shown<RecyclerView>("ResMonthsFragment")
        waitUntil { months.childCount == 5 }
        return activity to months
    }

    @Test
    fun addressListOpensTheTappedHousehold() {
        val list = found<ResidentialAddressesActivity>("Guntur", "Tenali", "9000000002", R.id.check_box_recidential)
        val rows = list.findViewById<RecyclerView>(R.id.recycler_residential)
        waitUntil { rows.childCount == 2 }
        // The second row holds the second match, so tapping it at the next step should open that
        // household.
        assertEquals("Suresh Babu", rows.getChildAt(1).findViewById<TextView>(R.id.name1).text)

        rows.getChildAt(1).performClick()
        val opened = list.nextStarted()
        assertEquals(RecidentialActivity::class.java.name, opened.component!!.className)
        // The tapped row's `slno`, household id and amount travel as extras; the amount is passed
        // as the string "60".
        assertEquals(103, opened.getIntExtra("slno", 0))
        assertEquals("HH103", opened.getStringExtra("houseHoldId"))
        assertEquals("60", opened.getStringExtra("amount"))
    }

    @Test
    fun householdMonthsLoadAndArePickedInOrder() {
        val (activity, months) = monthsOfRavi()
        assertEquals("Ravi Kumar", activity.findViewById<TextView>(R.id.res_citizen_name).text)

        // Tapping the fourth month while an earlier one is open gives a toast that names the
        // earliest open month, so months must be picked in order.
        months.getChildAt(3).performClick()
        assertEquals("Please select Mar-2026", ShadowToast.getTextOfLatestToast())
        (2..4).forEach { months.getChildAt(it).performClick() }
        // Jan, paid, bound again as when scrolled back to.
        val adapter = months.adapter as ResMonthsAdapter
        val jan = months.findViewHolderForAdapterPosition(0) as ResMonthsAdapter.UccViewHolder
        adapter.bindViewHolder(jan, 0)
        // After the three open months are picked in order, and the paid row is bound again,
        // exactly those three are held: 3 × 60 = 180.
        assertEquals(listOf("Mar-2026", "Apr-2026", "May-2026"), ResMonthsAdapter.arrayList_res)
        assertEquals(180.0, ResMonthsAdapter.total_res, 0.0)

        // The toasts are cleared so that the count below reflects only the next two clicks.
        ShadowToast.reset()
        // Tapping a paid month shows no toast and changes nothing.
        months.getChildAt(0).performClick()
        assertEquals(0, ShadowToast.shownToastCount())
        // Tapping the last picked month unpicks it, which leaves two months and 2 × 60 = 120.
        months.getChildAt(4).performClick()
        assertEquals(listOf("Mar-2026", "Apr-2026"), ResMonthsAdapter.arrayList_res)
        // The year set keeps one entry, because both months fall in the same year.
        assertEquals(setOf(2026), ResMonthsAdapter.year_res)
        assertEquals(120.0, ResMonthsAdapter.total_res, 0.0)

        // Jan's view, recycled for Apr, shows Apr picked.
        adapter.bindViewHolder(jan, 3)
        // `createdFromResId` shows which drawable resource set the row background.
        assertEquals(R.drawable.months_corners_hide, shadowOf(jan.itemView.background).createdFromResId)
    }

    @Test
    fun unknownHouseholdIsReportedAsNoUserFound() {
        // The activity is launched directly with an `slno` that the server does not know.
        launch<RecidentialActivity>(Intent(RuntimeEnvironment.getApplication(), RecidentialActivity::class.java).putExtra("slno", 999))
        waitUntil { ShadowToast.getTextOfLatestToast() == "No User found with the provided details" }
    }

    @Test
    fun pickedMonthsArePaidByQrCodeOrOnline() {
        val (activity, months) = monthsOfRavi()
        months.getChildAt(2).performClick()
        activity.findViewById<TextView>(R.id.btn_submit_residential).performClick()
        val payment = activity.shown<android.view.View>("ResidentialFragment")
        // Picking one month gives a total of one month's 60, shown in `Double` form.
        assertEquals("60.0", payment.findViewById<TextView>(R.id.pay_total).text)

        payment.findViewById<TextView>(R.id.btn_qr_code).performClick()
        // The QR image arrives asynchronously, so the test waits for the drawable.
        waitUntil { payment.findViewById<ImageView>(R.id.qr_image).drawable != null }
        // The response is read through the activity's `ViewModelProvider`, so the test expects the
        // fragment to share the activity-scoped `CmmFragmentViewModel`.
        val answer = ViewModelProvider(activity)[CmmFragmentViewModel::class.java].qrCodeResponse.value!!.data as QRCodeResponse
        assertEquals("TMP-UC101-2026-03", answer.tempTransactionId)

        payment.findViewById<TextView>(R.id.btn_pay_online).performClick()
        val opened = activity.nextStarted()
        assertEquals(PaymentWebviewActivity::class.java.name, opened.component!!.className)
        // The online URL joins `Constants.baseUrl` with the household's `slno` 101 and the picked
        // month's key.
        assertEquals(Constants.baseUrl + "online/payOnlineRes/101/UC101-2026-03", opened.getStringExtra("url"))
    }
}

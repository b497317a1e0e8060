/*
 * Robolectric tests that drive the district and ULB search screen against the server started by
 * `ServerTest`. Each test launches a fresh activity, fills the fields through the helpers `pick`
 * and `search`, and uses `waitUntil` to idle the main looper until a network answer changes the
 * UI. The tests check that fields are enabled step by step, which screen a search starts, the
 * toasts shown for bad input, how errors look when the server cannot be reached, and the offline
 * dialog. The outcome of a search is read from the intent it starts, not from a launched screen.
 */
package com.cyberia.clapapp

import android.app.AlertDialog
import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.cyberia.clapapp.ui.CommercialActivity
import com.cyberia.clapapp.ui.CommercialAddressesActivity
import com.cyberia.clapapp.ui.DistrictAndUlbActivity
import com.cyberia.clapapp.ui.RecidentialActivity
import com.cyberia.clapapp.ui.ResidentialAddressesActivity
import com.cyberia.clapapp.uitil.Constants
import com.cyberia.clapapp.uitil.NetWorkResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DistrictAndUlbActivityTest : ServerTest() {

    /**
     * Each call gives a new activity that has been through create, start and resume.
     */
    private fun launch() = Robolectric.buildActivity(DistrictAndUlbActivity::class.java).setup().get()

    /**
     * Returns `isEnabled` in the order of the ids, so a list comparison checks every field against
     * its expected state.
     */
    private fun enabled(activity: DistrictAndUlbActivity, vararg ids: Int) = ids.map { activity.findViewById<android.view.View>(it).isEnabled }

    /**
     * A click toggles the box, so calling this twice with the same box unticks it and then ticks
     * it again.
     */
    private fun DistrictAndUlbActivity.searchAs(box: Int) {
        findViewById<CheckBox>(box).performClick()
        findViewById<TextView>(R.id.button_search).performClick()
    }

    @Test
    fun districtsLoadIntoTheDistrictSuggestions() {
        val activity = launch()
        // `suggestions` returns an empty list while the field has no adapter, so the test waits
        // until the districts arrive.
        waitUntil { activity.suggestions(R.id.auto_district).isNotEmpty() }
        assertEquals(listOf("Krishna", "Guntur"), activity.suggestions(R.id.auto_district))
    }

    @Test
    fun eachStepEnablesTheNextField() {
        val activity = launch()
        waitUntil { activity.suggestions(R.id.auto_district).isNotEmpty() }
        val boxes = intArrayOf(R.id.check_box_commercial, R.id.check_box_recidential)

        // `pick` sets the text and calls the item click listener directly, as if position 0 were
        // tapped.
        activity.pick(R.id.auto_district, "Krishna")
        waitUntil { activity.suggestions(R.id.auto_ulb_name).isNotEmpty() }
        assertEquals(listOf("Vijayawada", "Machilipatnam"), activity.suggestions(R.id.auto_ulb_name))
        // Choosing a district enables the ULB field but leaves the mobile field disabled until a
        // ULB is chosen.
        assertEquals(listOf(true, false), enabled(activity, R.id.ed_ulb, R.id.mobile_number))

        activity.pick(R.id.auto_ulb_name, "Vijayawada")
        assertTrue(activity.findViewById<android.view.View>(R.id.mobile_number).isEnabled)

        val mobile = activity.findViewById<EditText>(R.id.ed_mobile_number)
        // With nine digits both property boxes stay disabled; with ten digits both become enabled.
        mobile.setText("900000000")
        assertEquals(listOf(false, false), enabled(activity, *boxes))
        mobile.setText("9000000001")
        assertEquals(listOf(true, true), enabled(activity, *boxes))

        // Search stays disabled until a property type is ticked.
        assertFalse(activity.findViewById<TextView>(R.id.button_search).isEnabled)
        activity.findViewById<CheckBox>(R.id.check_box_commercial).performClick()
        assertTrue(activity.findViewById<TextView>(R.id.button_search).isEnabled)

        // Clearing the district disables the ULB field and both boxes again.
        activity.findViewById<AutoCompleteTextView>(R.id.auto_district).setText("")
        assertEquals(listOf(false, false, false), enabled(activity, R.id.ed_ulb, *boxes))
    }

    @Test
    fun residentialSearchOpensTheHouseholdOrTheListOfHouseholds() {
        val single = launch()
        single.search("Krishna", "Vijayawada", "9000000001", R.id.check_box_recidential)
        // `nextStarted` waits for the intent to be started; the target screen is not created, only
        // inspected.
        val household = single.nextStarted()
        assertEquals(RecidentialActivity::class.java.name, household.component!!.className)
        // A single match passes its `slno` and the citizen name as extras.
        assertEquals(101, household.getIntExtra("slno", 0))
        assertEquals("Ravi Kumar", household.getStringExtra("citizenName"))

        val several = launch()
        several.search("Guntur", "Tenali", "9000000002", R.id.check_box_recidential)
        assertEquals(ResidentialAddressesActivity::class.java.name, several.nextStarted().component!!.className)
        // With several matches, the test expects them in the shared static
        // `Constants.residentialAddressList` rather than in the intent.
        assertEquals(listOf(102, 103), Constants.residentialAddressList.map { it.slno })
    }

    @Test
    fun commercialSearchOpensTheEstablishmentOrTheListOfEstablishments() {
        val single = launch()
        single.search("Krishna", "Vijayawada", "9000000003", R.id.check_box_commercial)
        val establishment = single.nextStarted()
        assertEquals(CommercialActivity::class.java.name, establishment.component!!.className)
        assertEquals(201, establishment.getIntExtra("slno", 0))
        assertEquals("Anil Traders", establishment.getStringExtra("traderNameCmm"))

        val several = launch()
        // Here the district and the ULB have the same name.
        several.search("Guntur", "Guntur", "9000000004", R.id.check_box_commercial)
        assertEquals(CommercialAddressesActivity::class.java.name, several.nextStarted().component!!.className)
        assertEquals(listOf(202, 203), Constants.commercialAddressList.map { it.slno })
    }

    @Test
    fun searchReportsEmptyFieldsMissingPropertyTypeAndUnknownMobileNumber() {
        val activity = launch()
        val mobile = activity.findViewById<EditText>(R.id.ed_mobile_number)
        // With an empty mobile number the toast is read at once, without waiting, so the check
        // happens before any request.
        activity.search("Krishna", "Vijayawada", "", R.id.check_box_recidential)
        assertEquals("Please Enter All Fields", ShadowToast.getTextOfLatestToast())

        mobile.setText("9999999999")
        // The box was ticked at the last step, so this click unticks it and the search reports the
        // missing property type.
        activity.searchAs(R.id.check_box_recidential)
        assertEquals("Please Select Property Type", ShadowToast.getTextOfLatestToast())

        // This click ticks the box again, so the search reaches the server and the toast arrives
        // asynchronously.
        activity.searchAs(R.id.check_box_recidential)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Mobile Number Does not Exist" }

        activity.searchAs(R.id.check_box_commercial)
        // The commercial search reports an unknown number with different wording from the
        // residential one.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Mobile Number not Exists" }
    }

    @Test
    fun anUnreachableServerIsReportedOnEachScreen() = unreachable {
        val activity = launch()
        // The failure shows as `NetWorkResult.Error` in the view model's live data.
        waitUntil { activity.viewModel.districtsResponse.value is NetWorkResult.Error }
        activity.pick(R.id.auto_district, "Krishna")
        waitUntil { activity.viewModel.ulbsResponse.value is NetWorkResult.Error }
        // The ULB can be picked even though its list failed, because `pick` calls the listener
        // directly.
        activity.pick(R.id.auto_ulb_name, "Vijayawada")
        activity.findViewById<EditText>(R.id.ed_mobile_number).setText("9000000001")
        activity.searchAs(R.id.check_box_recidential)
        // A failed request gives the same toast as an unknown number.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Mobile Number Does not Exist" }
        activity.searchAs(R.id.check_box_commercial)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Mobile Number not Exists" }

        // The household and establishment screens are launched straight from intents, since a
        // search cannot reach them here.
        val household = Intent(activity, RecidentialActivity::class.java).putExtra("slno", 101)
        val months = launch<RecidentialActivity>(household).viewModel.uc_detailsResponse
        val establishment = launch<CommercialActivity>(Intent(activity, CommercialActivity::class.java).putExtra("slno", 201))
        // Both screens request at the same time, so one wait covers both errors.
        waitUntil { months.value is NetWorkResult.Error && establishment.viewModel.getUcc_detailsResponse().value is NetWorkResult.Error }
    }

    @Test
    fun offlineStartShowsTheDialogWhoseRetryLoadsTheDistrictsOnceOnline() {
        // The shadow connectivity manager is taken offline before launch, so the start-up check
        // sees no network.
        val network = network()
        network.setDefaultNetworkActive(false)
        val activity = launch()
        val offline = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(activity.getString(R.string.you_are_offline), shadowOf(offline).title)

        // While still offline, the positive button shows a new dialog; `!==` waits for a different
        // dialog object.
        offline.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() !== offline }
        val again = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(again.isShowing)

        network.setDefaultNetworkActive(true)
        // Once back online, the same button loads the districts.
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.suggestions(R.id.auto_district).isNotEmpty() }

        network.setDefaultNetworkActive(false)
        // The negative button on the offline dialog of a new launch finishes the activity.
        val leaving = launch()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil { leaving.isFinishing }
    }
}

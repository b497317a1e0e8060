/*
 * Checks start-up wiring under Robolectric: the application's Hilt component, the launcher's
 * injected view model and the HTTP client's logging level. It then checks two side screens and how
 * CommertialDetails behaves once Gson fills it.
 */
package com.cyberia.clapapp

import android.widget.FrameLayout
import com.cyberia.clapapp.di.NetworkObject
import com.cyberia.clapapp.model.commertial_details.CommertialDetails
import com.cyberia.clapapp.ui.DistrictAndUlbActivity
import com.cyberia.clapapp.ui.PayUActivity
import com.cyberia.clapapp.ui.PayUActivityRes
import com.cyberia.clapapp.viewmodel.DistrictsAndULBsViewModel
import com.google.gson.Gson
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class AppStartTest : ServerTest() {

    @Test
    fun appStartsWithTheLauncherAndItsViewModelFromTheComponent() {
        val app = RuntimeEnvironment.getApplication() as UserFee
        // The component comes from the builder that Hilt_UserFee holds.
        assertTrue(app.generatedComponent() is DaggerUserFee_HiltComponents_ApplicationC)

        val activity = Robolectric.buildActivity(DistrictAndUlbActivity::class.java).setup().get()
        // An exact class match rules out a subclass.
        assertEquals(DistrictsAndULBsViewModel::class.java, activity.viewModel.javaClass)
        // A release build logs no request or answer.
        val logging = NetworkObject.provideHttpClient().interceptors.filterIsInstance<HttpLoggingInterceptor>()
        // Comparing whole lists also requires exactly one logging interceptor on the client.
        assertEquals(listOf(HttpLoggingInterceptor.Level.NONE), logging.map { it.level })
    }

    @Test
    fun payUActivityPrintsItsDeduplicatedListAndRepeatedCharacters() {
        val out = ByteArrayOutputStream()
        val console = System.out
        // Autoflush sends each println to the buffer at once, and the finally restores the console
        // even when setup throws.
        System.setOut(PrintStream(out, true))
        try {
            Robolectric.buildActivity(PayUActivity::class.java).setup()
        } finally {
            System.setOut(console)
        }
        val printed = out.toString().lines()
        // One printed line must carry this prefix and exactly this list.
        assertTrue(printed.contains("++++++++++++++++++++[2, 3, 5, 4, 7]"))
        // The lines that start with six "=" signs, stripped of every leading "=", must give these
        // five letters in this order.
        assertEquals(listOf("r", "e", "t", "s", "i"),
            printed.filter { it.startsWith("======") }.map { it.trimStart('=') })
    }

    @Test
    fun payUActivityResOpensItsLayout() {
        val activity = Robolectric.buildActivity(PayUActivityRes::class.java).setup().get()
        // The first child of the content frame is the root of the activity's layout.
        assertTrue(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) is FrameLayout)
    }

    @Test
    fun commertialDetailsIsFilledByGsonAndRemovesByPosition() {
        val details = Gson().fromJson("[{\"slno\":202},{\"slno\":203}]", CommertialDetails::class.java)
        assertEquals(2, details.size)
        // remove_2 returns the item it took out, and the list keeps only the remaining serial.
        assertEquals(202, details.remove_2(0).slno)
        assertEquals(listOf(203), details.map { it.slno })
        assertEquals(0, details.indexOf(details[0]))
    }
}

package com.cyberia.clapapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cyberia.clapapp.ui.DistrictAndUlbActivity
import com.cyberia.clapapp.stub.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowConnectivityManager
import java.net.ServerSocket

/**
 * Runs the stand-in server for a test class and points the app's base URL setting at it.
 */
abstract class ServerTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer().start()
            System.setProperty("clapapp.base_api", server.baseUrl)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}

/**
 * Runs the main looper until the condition holds, while the server answers on other threads.
 */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    shadowOf(Looper.getMainLooper()).idle()
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

fun DistrictAndUlbActivity.suggestions(id: Int): List<String> {
    val adapter = findViewById<AutoCompleteTextView>(id).adapter ?: return emptyList()
    return (0 until adapter.count).map { adapter.getItem(it) as String }
}

fun DistrictAndUlbActivity.pick(id: Int, item: String) {
    val field = findViewById<AutoCompleteTextView>(id)
    field.setText(item)
    field.onItemClickListener.onItemClick(null, field, 0, 0)
}

fun DistrictAndUlbActivity.search(district: String, ulb: String, mobile: String, box: Int) {
    waitUntil { suggestions(R.id.auto_district).isNotEmpty() }
    pick(R.id.auto_district, district)
    waitUntil { suggestions(R.id.auto_ulb_name).contains(ulb) }
    pick(R.id.auto_ulb_name, ulb)
    findViewById<EditText>(R.id.ed_mobile_number).setText(mobile)
    findViewById<CheckBox>(box).performClick()
    findViewById<TextView>(R.id.button_search).performClick()
}

/**
 * Waits for the activity to start another and returns that one's intent.
 */
fun Activity.nextStarted(): Intent {
    var next: Intent? = null
    waitUntil { next = shadowOf(this).nextStartedActivity; next != null }
    return next!!
}

/**
 * Creates, starts and resumes the activity that the intent names, as the system would.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/**
 * Searches for the mobile number's properties of the ticked type and opens what the search opens.
 */
fun <T : Activity> found(district: String, ulb: String, mobile: String, box: Int): T {
    val search = Robolectric.buildActivity(DistrictAndUlbActivity::class.java).setup().get()
    search.search(district, ulb, mobile, box)
    return launch(search.nextStarted())
}

/**
 * Waits for the fragment under the tag to show its view, and returns that view.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> AppCompatActivity.shown(tag: String): T {
    var view: View? = null
    waitUntil { view = supportFragmentManager.findFragmentByTag(tag)?.view; view != null }
    return view as T
}

/**
 * The device's network, which a test may take down.
 */
fun network(): ShadowConnectivityManager = shadowOf(
    RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
)

/**
 * Runs the block with the base URL setting at a port where nothing listens, for the screens that the
 * block opens first.
 */
fun unreachable(block: () -> Unit) {
    val server = System.getProperty("clapapp.base_api")
    System.setProperty("clapapp.base_api", ServerSocket(0).use { "http://127.0.0.1:${it.localPort}/" })
    try {
        block()
    } finally {
        System.setProperty("clapapp.base_api", server)
    }
}

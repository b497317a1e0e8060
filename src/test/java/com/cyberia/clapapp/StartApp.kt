package com.cyberia.clapapp

import com.cyberia.clapapp.ui.DistrictAndUlbActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start, not a test: `mvn -q test -Dtest=StartApp` runs the app in its host, Robolectric, against the
 * stand-in server, and prints the districts that the launcher screen offers.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : ServerTest() {

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(DistrictAndUlbActivity::class.java).setup().get()
        waitUntil { activity.suggestions(R.id.auto_district).isNotEmpty() }
        println("${activity.javaClass.simpleName} offers: " + activity.suggestions(R.id.auto_district))
    }
}

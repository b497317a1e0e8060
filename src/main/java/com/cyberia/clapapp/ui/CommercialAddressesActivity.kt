/*
 * Shows Constants.commercialAddressList as a vertical RecyclerView and, when a row is clicked,
 * opens CommercialActivity with that item's fields as intent extras. The row click goes from
 * CommercialAddressListAdapter through its ClickListener to startCommercialActivity, which builds
 * the intent. The same background image is downloaded on a worker thread and then set on the main
 * thread.
 */
package com.cyberia.clapapp.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyberia.clapapp.R
import com.cyberia.clapapp.adapters.CommercialAddressListAdapter
import com.cyberia.clapapp.model.commertial_details.CommertialDetailsItem
import com.cyberia.clapapp.uitil.Constants
import java.net.URL
import java.util.concurrent.Executors
import kotlin.math.roundToInt

public class CommercialAddressesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_commercial_addresses)
        val bgImage = findViewById<ImageView>(R.id.bg_image)
        val executor = Executors.newSingleThreadExecutor()
        val handler = Handler(Looper.getMainLooper())
        // The download runs off the main thread; a failure is only logged and leaves the layout's
        // image in place.
        executor.execute {
            try {
                val url = URL("https://cdn.example/CLAP_Mobile/bb.png")
                val image = url.openStream().use { BitmapFactory.decodeStream(it) }
                handler.post { bgImage.setImageBitmap(image) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        executor.shutdown()

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_commerical)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is given the shared list from Constants, so it shows whatever that list
        // holds when this screen is created.
        val adapter = CommercialAddressListAdapter(Constants.commercialAddressList, object : CommercialAddressListAdapter.ClickListener {
            override fun onListItemClick(item: CommertialDetailsItem) {
                startCommercialActivity(item)
            }
        })
        recyclerView.adapter = adapter
    }

    private fun startCommercialActivity(commertialUserDetails: CommertialDetailsItem) {
        val intent = Intent(this@CommercialAddressesActivity, CommercialActivity::class.java)
        // CommercialActivity reads this with a default of 0 and treats 0 as no serial number, so
        // it skips the details request.
        intent.putExtra("slno", commertialUserDetails.slno)
        intent.putExtra("traderNameCmm", commertialUserDetails.traderNameComm)
        // The numeric fields go as strings: the cluster id and the demand status as unsigned
        // decimals, and the rate rounded to the nearest integer, so a rate of 12.5 becomes "13".
        intent.putExtra("propertyIDCmm", commertialUserDetails.clusterIdComm.toULong().toString())
        intent.putExtra("mobileNoCmm", commertialUserDetails.mobileNumberComm)
        intent.putExtra("doorNoCmm", commertialUserDetails.doorNoComm)
        intent.putExtra("rateCmm", commertialUserDetails.rateComm.roundToInt().toString())
        intent.putExtra("distNameComm", commertialUserDetails.distNameComm)
        intent.putExtra("mandalNameComm", commertialUserDetails.mandalNameComm)
        intent.putExtra("mobileNumberComm", commertialUserDetails.mobileNumberComm)
        intent.putExtra("doorNoComm", commertialUserDetails.doorNoComm)
        intent.putExtra("demandStatus", commertialUserDetails.demandStatus.toUInt().toString())
        // CommercialActivity shows this value in its property-id field.
        intent.putExtra("hhidComm", commertialUserDetails.hhidComm)
        intent.putExtra("secretariatNameComm", commertialUserDetails.secretariatNameComm)
        startActivity(intent)
        // Called right after startActivity, so the slide animation applies to this transition.
        overridePendingTransition(R.anim.slide_in_up,R.anim.slide_out_up)
    }
}

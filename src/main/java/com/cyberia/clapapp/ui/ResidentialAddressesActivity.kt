/*
 * Shows Constants.residentialAddressList as a vertical list and, on a tap, copies the tapped
 * item's fields into extras for RecidentialActivity. The list is read when this screen is created,
 * so it must be filled before the activity starts.
 */
package com.cyberia.clapapp.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyberia.clapapp.R
import com.cyberia.clapapp.adapters.ResidentialAddressListAdapter
import com.cyberia.clapapp.model.residential_model.ResidentialDetailsItem
import com.cyberia.clapapp.uitil.Constants
import kotlin.math.roundToInt

/**
 * Lists the households of the last search; tapping one opens its RecidentialActivity.
 */
class ResidentialAddressesActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_residential_addresses)

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_residential)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = ResidentialAddressListAdapter(Constants.residentialAddressList, object : ResidentialAddressListAdapter.ClickListener {
            override fun onListItemClick(item: ResidentialDetailsItem) {
                startRecidentialActivity(item)
            }
        })
    }

    /**
     * Gives the extras that DistrictAndUlbActivity gives for a single household.
     */
    private fun startRecidentialActivity(residentialUserDetails: ResidentialDetailsItem) {
        // RecidentialActivity shows citizenName, houseHoldId, hhType, phoneNo, doorNumber and
        // amount, and loads the months by slno, which it reads with getIntExtra.
        val intent = Intent(this, RecidentialActivity::class.java)
        intent.putExtra("district", residentialUserDetails.distName)
        intent.putExtra("ulbName", residentialUserDetails.mandalName)
        intent.putExtra("secreatename", residentialUserDetails.secretariatName)
        // The cluster id is passed as text.
        intent.putExtra("clusterId", residentialUserDetails.clusterId.toString())
        intent.putExtra("phoneNo", residentialUserDetails.mobileNumber)
        intent.putExtra("doorNumber", residentialUserDetails.doorNo)
        // The rate is rounded to the nearest whole number before becoming text: 149.6 gives "150".
        intent.putExtra("amount", residentialUserDetails.rate.roundToInt().toString())
        intent.putExtra("citizenName", residentialUserDetails.citizenName)
        intent.putExtra("hhType", residentialUserDetails.hhType)
        intent.putExtra("demandStatus", residentialUserDetails.demandStatus.toUInt().toString())
        intent.putExtra("houseHoldId", residentialUserDetails.houseHoldId)
        intent.putExtra("slno", residentialUserDetails.slno)
        startActivity(intent)
        // Called right after startActivity so that the slide animations replace the default
        // transition for this start.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
    }
}

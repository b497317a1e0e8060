/*
 * Fills the household header from the launching intent's string extras, then asks
 * ResidentialViewModel for the months by the "slno" extra. A Success stores the months in
 * monthsBundle, which later becomes the arguments of both dialogs; an Error is kept in message and
 * shown as a toast. The picker dialog writes its picks into ResMonthsAdapter's shared lists, and
 * the payment dialog reads those same lists, so submitting before picking shows an empty
 * selection.
 */
package com.cyberia.clapapp.ui

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyberia.clapapp.R
import com.cyberia.clapapp.adapters.ResMonthsAdapter
import com.cyberia.clapapp.model.residential_details.UcRequest
import com.cyberia.clapapp.ui.fragments.ResMonthsFragment
import com.cyberia.clapapp.ui.fragments.ResidentialFragment
import com.cyberia.clapapp.uitil.NetWorkResult
import com.cyberia.clapapp.viewmodel.ResidentialViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The household's screen: its details from the extras, its months from the server, and the same
 * month picking and payment as CommercialActivity.
 */
@AndroidEntryPoint
class RecidentialActivity : Hilt_RecidentialActivity() {

    /**
     * Holds the last error text; it stays null until an Error arrives, and both buttons show it as
     * a toast while no months are loaded.
     */
    private var message: String? = null
    lateinit var viewModel: ResidentialViewModel
    var monthsBundle = Bundle()
    /**
     * Starts at 0, becomes 1 once the picker has been shown, and nothing in this class sets it
     * back.
     */
    private var status: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recidential)

        supportActionBar?.hide()

        // Resolved through the default factory that the Hilt base supplies, so the view model's
        // repository is injected.
        viewModel = ViewModelProvider(this)[ResidentialViewModel::class.java]

        findViewById<TextView>(R.id.res_citizen_name).text = intent.getStringExtra("citizenName")
        findViewById<TextView>(R.id.res_household_id).text = intent.getStringExtra("houseHoldId")
        findViewById<TextView>(R.id.res_hh_type).text = intent.getStringExtra("hhType")
        findViewById<TextView>(R.id.res_mobile_number).text = intent.getStringExtra("phoneNo")
        findViewById<TextView>(R.id.res_door_number).text = intent.getStringExtra("doorNumber")
        findViewById<TextView>(R.id.res_amount).text = intent.getStringExtra("amount")

        // A missing "slno" extra requests serial 0.
        viewModel.getUCDetailsData(UcRequest(intent.getIntExtra("slno", 0)))
        viewModel.uc_detailsResponse.observe(this, Observer {
            when (it) {
                is NetWorkResult.Success -> monthsBundle.putSerializable("user", it.data)
                is NetWorkResult.Error -> {
                    message = it.message
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
                is NetWorkResult.Loading -> {}
            }
        })

        // As on the commercial screen, the months picker opens once for each instance, with the
        // adapter's shared selections reset; both buttons wait for the months under "user".
        val loaded = { monthsBundle.containsKey("user") }
        findViewById<TextView>(R.id.select_months).setOnClickListener {
            // When status is 1 and the months are loaded, a tap does nothing.
            if (status == 0 && loaded()) {
                ResMonthsAdapter.total_res = 0.0
                ResMonthsAdapter.arrayList_res.clear()
                ResMonthsAdapter.arrayList_resId.clear()
                ResMonthsAdapter.year_res.clear()
                ResMonthsFragment().apply { arguments = monthsBundle }
                    .show(supportFragmentManager, "ResMonthsFragment")
                status = 1
            } else if (!loaded()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
        // Unlike the picker, this dialog opens on every tap.
        findViewById<TextView>(R.id.btn_submit_residential).setOnClickListener {
            if (loaded()) {
                ResidentialFragment().apply { arguments = monthsBundle }
                    .show(supportFragmentManager, "ResidentialFragment")
            } else {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

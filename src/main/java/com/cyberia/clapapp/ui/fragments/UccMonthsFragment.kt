package com.cyberia.clapapp.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyberia.clapapp.R
import com.cyberia.clapapp.adapters.UccMonthsAdapter
import com.cyberia.clapapp.model.ucc_details.response.UCCDetailsResponse

/**
 * Lists the months under "user" so that they are picked and un-picked in order; the adapter keeps
 * the picked months and their total.
 */
open class UccMonthsFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val recyclerView = inflater.inflate(R.layout.fragment_months, container, false) as RecyclerView
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = monthsAdapter(requireArguments())
        return recyclerView
    }

    open fun monthsAdapter(arguments: Bundle): RecyclerView.Adapter<*> =
        UccMonthsAdapter(arguments.getSerializable("user") as UCCDetailsResponse)
}

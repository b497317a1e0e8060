/*
 * Changes only the adapter: the "user" argument is read as a UCResponse and handed to
 * ResMonthsAdapter, which keeps the household's picks in its own shared state.
 */
package com.cyberia.clapapp.ui.fragments

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.cyberia.clapapp.adapters.ResMonthsAdapter
import com.cyberia.clapapp.model.residential_details.UCResponse

/**
 * The household's months, picked as UccMonthsFragment picks an establishment's.
 */
class ResMonthsFragment : UccMonthsFragment() {

    override fun monthsAdapter(arguments: Bundle): RecyclerView.Adapter<*> =
        ResMonthsAdapter(arguments.getSerializable("user") as UCResponse)
}

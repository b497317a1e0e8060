/*
 * Binds residential household records to rows of the address_view_item layout, showing citizen
 * name, household type and door number. Tapping a row passes that row's record to the supplied
 * listener.
 */
package com.cyberia.clapapp.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyberia.clapapp.R
import com.cyberia.clapapp.model.residential_model.ResidentialDetailsItem

class ResidentialAddressListAdapter(
    private var list: ArrayList<ResidentialDetailsItem>,
    private var listener: ClickListener
) : RecyclerView.Adapter<ResidentialAddressListAdapter.AddressViewHolder>() {

    interface ClickListener {
        fun onListItemClick(item: ResidentialDetailsItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.address_view_item, parent, false)
        )
    }

    /**
     * The click lambda keeps the position from bind time, so changing the list without notifying
     * the adapter can make a tap report the wrong record or index past the end.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, @SuppressLint("RecyclerView") position: Int) {

        holder.name1.text = list[position].citizenName
        holder.name2.text = list[position].hhType
        holder.name3.text = list[position].doorNo
        // INVISIBLE keeps the unused fourth field's space in the row, unlike GONE.
        holder.name4.visibility = View.INVISIBLE

        holder.mItemView.setOnClickListener {
            listener.onListItemClick(list[position])
        }
    }

    class AddressViewHolder(addressView: View) : RecyclerView.ViewHolder(addressView) {
        val mItemView: View = addressView
        /**
         * itemView and addressView are the same row view here.
         */
        val name1: TextView = itemView.findViewById(R.id.name1)
        val name2: TextView = addressView.findViewById(R.id.name2)
        val name3: TextView = addressView.findViewById(R.id.name3)
        val name4: TextView = addressView.findViewById(R.id.name4)
    }

    override fun getItemCount(): Int = list.size
}

/*
 * Shows residential months as tappable cells: paid months are marked, and unpaid ones can be
 * picked only in order. Binding a paid row moves currentPosition up to it, so the first pickable
 * row is the one right after the last paid row that has been bound. Each pick or unpick updates
 * the row's status_res and the companion lists, year set and total. Nothing here clears those
 * companion values, so they outlive any single list and any adapter instance.
 */
package com.cyberia.clapapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.cyberia.clapapp.R
import com.cyberia.clapapp.model.residential_details.UCResponseItem

class ResMonthsAdapter (
    private var months: ArrayList<UCResponseItem>
    ) : RecyclerView.Adapter<ResMonthsAdapter.UccViewHolder>() {

        /**
         * Replaces the rows in place and redraws; a null list throws through !!. currentPosition
         * and the companion values are left unchanged.
         */
        fun updateMonthsRes(monthsList: ArrayList<UCResponseItem>?) {
            months.clear()
            months.addAll(monthsList!!)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UccViewHolder {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.res_months_item, parent, false)
            return UccViewHolder(view)
        }

        companion object {

            /**
             * Shared by every instance. A pick appends the month name and transaction id, and an
             * unpick removes the first equal entry.
             */
            var arrayList_res = ArrayList<String>()
            var arrayList_resId = ArrayList<String>()
            var year_res = HashSet<Int>()
            var total_res : Double = 0.0

        }

        /**
         * Index of the last paid or picked row, or -1 when there is none, which makes row 0 the
         * first pickable row. Example: if rows 0 and 1 are paid and have been bound, this is 1, so
         * only row 2 can be picked.
         */
        private var currentPosition = -1
        override fun onBindViewHolder(holder: UccViewHolder, position: Int) {
            if (months[position].paymentStatus == "SUCCESS") {
                holder.itemView.findViewById<TextView>(R.id.ucc_month_res).text = months[position].month
                holder.itemView.findViewById<TextView>(R.id.ucc_month_res).setBackgroundResource(R.drawable.months_corners_success)
                // The value -1 keeps a paid row out of both tap branches, which need status_res to
                // be 0 or 1.
                months[position].status_res = -1
                // Only moves forward, so a paid row bound again does not undo the picks after it.
                currentPosition = maxOf(currentPosition, position)
            } else {
                holder.itemView.findViewById<TextView>(R.id.ucc_month_res).text = months[position].month
                // A recycled view may still show another row's paid or picked background.
                holder.itemView.findViewById<TextView>(R.id.ucc_month_res).setBackgroundResource(if (months[position].status_res == 1) R.drawable.months_corners_hide else R.drawable.months_corners)
            }
            // Months can only be selected or deselected in sequence, right after the last selected one
            holder.itemView.findViewById<TextView>(R.id.ucc_month_res).setOnClickListener {
                // A row is picked only when it directly follows currentPosition and is not yet
                // picked; its amount is then added to total_res.
                if ((currentPosition + 1) == position && months[position].status_res == 0)
                {
                    currentPosition = position
                    total_res += months[position].amount
                    year_res.add(months[position].year)
                    arrayList_res.add(months[position].month)
                    arrayList_resId.add(months[position].transactionId)
                    holder.itemView.findViewById<TextView>(R.id.ucc_month_res).setBackgroundResource(R.drawable.months_corners_hide)
                    months[position].status_res = 1
                } else if (currentPosition == position && months[position].status_res == 1) {

                    months[position].status_res = 0
                    total_res -= months[position].amount
                    // status_res was set to 0 above, so this row no longer counts; the year is
                    // removed only if no other picked month has it.
                    if (months.none { it.status_res == 1 && it.year == months[position].year }) year_res.remove(months[position].year)
                    arrayList_res.remove(months[position].month)
                    arrayList_resId.remove(months[position].transactionId)
                    // Steps back one row, so the previous row becomes the one to unpick and this
                    // row becomes the next to pick.
                    currentPosition = position - 1
                    holder.itemView.findViewById<TextView>(R.id.ucc_month_res).setBackgroundResource(R.drawable.months_corners)
                } else {
                    // Counts paid plus selected rows. When these run unbroken from row 0,
                    // months[takenMonths] is the next to select and months[takenMonths-1] the last to
                    // deselect. No toast once every month is taken.
                    val takenMonths = months.filter { month -> (
                            month.paymentStatus == "SUCCESS" || month.status_res == 1
                            ) }.size
                    if (months.size>takenMonths) Toast.makeText(it.context, if (months[position].status_res == 1)"Please de-select ${months[takenMonths-1].month}" else "Please select ${months[takenMonths].month}", Toast.LENGTH_SHORT).show()
                }
            }
        }

        class UccViewHolder(uccMonths: View) : RecyclerView.ViewHolder(uccMonths) {
            private val ucc_month_res: TextView = itemView.findViewById(R.id.ucc_month_res)
        }

        override fun getItemCount(): Int = months.size

    }

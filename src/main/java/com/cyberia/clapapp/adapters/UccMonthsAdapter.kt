/*
 * Shows months from UCCDetailsResponseItem records as tappable cells: paid months are marked, and
 * unpaid ones can be picked only in sequence. Binding paid rows moves currentPosition forward, so
 * picks start right after the last paid row that has been bound. Each pick or unpick changes the
 * row's status and the companion total, month and id lists and year set. These companion values
 * are shared by all instances and never cleared here.
 */
package com.cyberia.clapapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.cyberia.clapapp.R
import com.cyberia.clapapp.model.ucc_details.response.UCCDetailsResponseItem

class UccMonthsAdapter (
    private var months: ArrayList<UCCDetailsResponseItem>
) : RecyclerView.Adapter<UccMonthsAdapter.UccViewHolder>() {

    /**
     * Swaps the rows in place and redraws; a null argument throws via !!. currentPosition and the
     * companion values are kept.
     */
    fun updateMonths(monthsList: ArrayList<UCCDetailsResponseItem>?) {
        months.clear()
        months.addAll(monthsList!!)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UccViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.ucc_months_item, parent, false)
        return UccViewHolder(view)
    }

    companion object {
        /**
         * Sum of the amounts of every picked month, across all instances.
         */
        var total : Double = 0.0
        var arrayList_cmm = ArrayList<String>()
        var arrayList_cmmId = ArrayList<String>()
        var year_cmm = HashSet<Int>()

    }

    /**
     * Index of the last paid or picked row, or -1 before any. Example: if rows 0 to 2 are paid and
     * bound, this is 2, so a tap on row 3 picks it and a tap on row 4 shows a toast asking for row
     * 3's month.
     */
    private var currentPosition = -1
    override fun onBindViewHolder(holder: UccViewHolder, position: Int) {
        // Sets the background from status first, since a recycled view may still show another
        // row's colour; a paid row overrides it below.
        if (months[position].status == 0) {
            holder.itemView.findViewById<TextView>(R.id.ucc_month).setBackgroundResource(R.drawable.months_corners)
        } else if (months[position].status == 1){
            holder.itemView.findViewById<TextView>(R.id.ucc_month).setBackgroundResource(R.drawable.months_corners_hide)
        }

        if (months[position].paymentStatus == "SUCCESS") {
        holder.itemView.findViewById<TextView>(R.id.ucc_month).text = months[position].month
        holder.itemView.findViewById<TextView>(R.id.ucc_month).setBackgroundResource(R.drawable.months_corners_success)
        // Binding a paid row moves the start of selection past it, never back, and status -1
        // keeps it out of both tap branches, which need 0 or 1.
        months[position].status = -1
        currentPosition = maxOf(currentPosition, position)
        } else {
            holder.itemView.findViewById<TextView>(R.id.ucc_month).text = months[position].month
        }
        // Months can only be selected or deselected in sequence, right after the last selected one
        holder.itemView.findViewById<TextView>(R.id.ucc_month).setOnClickListener {
            // Example: after a pick at row 3, currentPosition is 3, so row 4 is next and a second
            // tap on row 3 unpicks it.
            if ((currentPosition + 1) == position && months[position].status == 0)
            {
                currentPosition = position
                total += months[position].amount
                arrayList_cmm.add(months[position].month)
                arrayList_cmmId.add(months[position].transactionId)
                year_cmm.add(months[position].year)
                holder.itemView.findViewById<TextView>(R.id.ucc_month).setBackgroundResource(R.drawable.months_corners_hide)
                months[position].status = 1
            } else if (currentPosition == position && months[position].status == 1) {
                months[position].status = 0
                total -= months[position].amount
                arrayList_cmm.remove(months[position].month)
                arrayList_cmmId.remove(months[position].transactionId)
                // The year stays while another picked month belongs to it.
                if (months.none { it.status == 1 && it.year == months[position].year }) year_cmm.remove(months[position].year)
                // Steps back one row, so the previous row is the one to unpick and this row can be
                // picked again.
                currentPosition = position - 1
                holder.itemView.findViewById<TextView>(R.id.ucc_month).setBackgroundResource(R.drawable.months_corners)
            } else {
                // Counts paid plus selected rows. When these run unbroken from row 0,
                // months[takenMonths] is the next to select and months[takenMonths-1] the last to
                // deselect. No toast once every month is taken.
                val takenMonths = months.filter { month -> (
                        month.paymentStatus == "SUCCESS" || month.status == 1
                        ) }.size
                // Example: with size 6, rows 0 and 1 paid and rows 2 and 3 picked, takenMonths is
                // 4. Tapping picked row 2 asks to de-select months[3], and tapping row 5 asks to
                // select months[4].
                if (months.size>takenMonths) Toast.makeText(it.context, if (months[position].status == 1)"Please de-select ${months[takenMonths-1].month}" else "Please select ${months[takenMonths].month}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    class UccViewHolder(uccMonths: View) : RecyclerView.ViewHolder(uccMonths) {
        private val ucc_month: TextView = itemView.findViewById(R.id.ucc_month)
    }

    override fun getItemCount(): Int = months.size

}

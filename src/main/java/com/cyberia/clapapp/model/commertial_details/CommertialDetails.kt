/*
 * Typed list that Gson can fill straight from a JSON array response. Each override only hands the
 * call to ArrayList.
 */
package com.cyberia.clapapp.model.commertial_details

class CommertialDetails : ArrayList<CommertialDetailsItem>(){
    override val size: Int
        get() = super.size

    override fun remove(element: CommertialDetailsItem): Boolean {
        return super.remove(element)
    }


    override fun indexOf(element: CommertialDetailsItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CommertialDetailsItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): CommertialDetailsItem {
        return super.removeAt(index)
    }

    /**
     * Removes and returns the item at index i. It throws IndexOutOfBoundsException when i is
     * outside 0 until size.
     */
    public  fun remove_2(i: Int): CommertialDetailsItem {
        return removeAt(i)
    }

   override fun contains(element : CommertialDetailsItem): Boolean  {
        return super.contains(element)
    }

}

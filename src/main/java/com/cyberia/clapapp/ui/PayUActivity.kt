package com.cyberia.clapapp.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyberia.clapapp.R

class PayUActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_u)

        supportActionBar?.hide()

        // Create arraylist
        val arl1 = ArrayList<Int>()
        val arl2 = ArrayList<Int>()

        // add value your array list using add() methode
        arl1.add(2)
        arl1.add(3)
        arl1.add(3)
        arl1.add(5)
        arl1.add(5)
        arl1.add(4)
        arl1.add(7)
        arl1.add(7)

        // Keeps the first copy of each value in order: 2,3,3,5,5,4,7,7 ends as [2, 3, 5, 4, 7],
        // printed after every step.
        for (element in arl1) {
            if (!arl2.contains(element)) {
                arl2.add(element)
            }
            println("++++++++++++++++++++$arl2")
        }

        val str: String = "Great responsibility"
        val charArray = str.toCharArray()
        println("Duplicate characters in a given string: ")

        //Counts each character present in the string
        for (i in charArray.indices) {
            // Counting starts at 1 for the character itself; later copies are overwritten with '0'
            // so each repeat is printed once, and spaces are never counted.
            var ctr = 1
            for (j in i+1 until charArray.size) {
                if(charArray[i]==charArray[j] && charArray[i] !=' '){
                    ctr=ctr+1 // Increment ctr Here I am getting total number of occurrence of this char
                    charArray[j] = '0'
                }
            }
            // Encountering a recurring character 1st time, beginning displaying
            if (ctr>1 && charArray[i] != '0') {
                println( "======================" + charArray[i])
            }
        }
    }
}

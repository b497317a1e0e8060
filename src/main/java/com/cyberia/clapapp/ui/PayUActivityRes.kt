/*
 * Shows the activity_payu_res layout with the action bar hidden; it has no state and handles no
 * input.
 */
package com.cyberia.clapapp.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyberia.clapapp.R

class PayUActivityRes : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payu_res)

        supportActionBar?.hide()
    }
}

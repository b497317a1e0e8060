package com.cyberia.clapapp.uitil

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.cyberia.clapapp.BuildConfig
import com.cyberia.clapapp.model.commertial_details.CommertialDetailsItem
import com.cyberia.clapapp.model.residential_model.ResidentialDetailsItem

object Constants {

    /**
     * The addresses of the last search that found several, listed by the address screens.
     */
    val commercialAddressList = ArrayList<CommertialDetailsItem>()
    val residentialAddressList = ArrayList<ResidentialDetailsItem>()

    /**
     * The server's base URL: the system property "clapapp.base_api" where it is set, else
     * BuildConfig.BASE_API.
     */
    val baseUrl: String
        get() = System.getProperty("clapapp.base_api", BuildConfig.BASE_API)

    /**
     * Judges the network as the view models do: an active Wi-Fi, cellular or Ethernet network.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}

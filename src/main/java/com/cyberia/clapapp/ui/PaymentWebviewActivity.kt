/*
 * Loads the web page named by the "url" extra into a WebView with JavaScript, DOM storage and
 * multiple windows enabled and zoom turned off. A progress indicator shows until the first page
 * starts loading. When the client reports a load error, it hides the WebView and calls
 * alertDialog, and the message depends on Constants.isNetworkAvailable. Retry shows the WebView
 * again and reloads the same URL, while No closes the screen. If the extra is missing, nothing is
 * loaded and no error dialog can appear.
 */
package com.cyberia.clapapp.ui

import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.cyberia.clapapp.R
import com.cyberia.clapapp.uitil.Constants
import com.google.android.material.progressindicator.LinearProgressIndicator

class PaymentWebviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_webview)

        supportActionBar?.hide()

        val progressIndicator = findViewById<LinearProgressIndicator>(R.id.linearProgressIndicator)
        // Shown before loading; onPageStarted hides it, so it covers only the time until the first
        // page begins.
        progressIndicator.visibility = View.VISIBLE
        // null when the extra is absent.
        val url:String? = intent.getStringExtra("url")
        val webView = findViewById<WebView>(R.id.webView)
        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.d("Page_Started",url.toString())
                progressIndicator.visibility = View.GONE
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                Log.d("Page_Finished",url.toString())
                progressIndicator.visibility = View.GONE
            }

            // WebView calls this for failed sub-resources as well as the main page, so any failed
            // resource hides the page and brings up the dialog.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                // Hidden so the WebView's own error page does not show behind the dialog.
                view?.visibility = View.GONE

                // url here is the onCreate value captured by this client, not the failing
                // request's address, so Retry always reloads the starting page.
                if(!Constants.isNetworkAvailable(this@PaymentWebviewActivity)){
                    if (url != null) {
                        alertDialog("No internet. Please check your internet connection.",url)
                    }
                }else{
                    if (url != null) {
                        alertDialog("Something went wrong.",url)
                    }
                }
            }
        }
        webView.settings.userAgentString = "Mozilla/5.0 (Linux; U; Android 2.0; en-us; Droid Build/ESD20) AppleWebKit/530.17 (KHTML, like Gecko) Version/4.0 Mobile Safari/530.17"
        webView.settings.domStorageEnabled = true
        // These settings are applied before loadUrl below, so they are in effect for the first
        // load.
        webView.settings.javaScriptEnabled = true
        webView.settings.setSupportMultipleWindows(true)
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setSupportZoom(false)
        webView.settings.builtInZoomControls = false

        if (url != null) {
            webView.loadUrl(url)
        }
    }

    /**
     * Each call builds and shows a new dialog, so repeated errors can show more than one. Because
     * it cannot be cancelled, the user has to choose Retry or No.
     */
    fun alertDialog(message:String, url:String){
        val dialogBuilder = AlertDialog.Builder(this)

        dialogBuilder.setCancelable(false)
        dialogBuilder.setTitle("Alert")

        dialogBuilder.setMessage(message)
            .setPositiveButton("Retry") { dialog, id ->
                // show the web view again and reload the page
                findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
                // The WebView is made visible again before the reload, so the retried page can be
                // seen.
                dialog.dismiss()
                findViewById<WebView>(R.id.webView).loadUrl(url)
            }
            .setNegativeButton("No") { _, _ ->
                // close this screen
                finish()
            }
        // now creating alert dialog for displaying our message.
        val alert = dialogBuilder.create()
        // below line is used to display our alert dialog.
        alert.show()
    }
}

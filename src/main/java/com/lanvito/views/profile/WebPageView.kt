package com.lanvito.views.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.lanvito.R
import com.lanvito.views.connecting.ConnectionAwareFragment

/**
 * A settings page that shows one web address inside the app, so Back returns to SettingsView.
 */
open class WebPageView(private val url: String, private val title: Int) : ConnectionAwareFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_web_page, container, false)
    }

    /**
     * Runs each time the view is created, so coming back from the back stack loads the page
     * afresh. title is a string resource id, not text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.webPageTitle).text = getString(title)
        val webView = requireView().findViewById<WebView>(R.id.webPage)
        // Links open inside the same view rather than in a browser
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
    }
}

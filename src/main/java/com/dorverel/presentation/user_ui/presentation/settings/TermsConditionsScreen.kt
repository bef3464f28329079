package com.dorverel.presentation.user_ui.presentation.settings

import android.app.Activity
import android.content.res.Configuration
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.app.DeskCacheConstants
import java.util.Locale

@Composable
fun TermsConditionsScreen(delegate: TermsScreenDelegate, activity: Activity) {

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (box, webView) = createRefs()

        Box(modifier = Modifier.constrainAs(box)
        {  }
            .fillMaxWidth()
            .wrapContentHeight()) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            ) {

            }
        }
        // Any language code other than the English one selects the Arabic terms page.
        val mUrl =
            if (DeskCacheConstants.APP_LANGUAGE_CODE == DeskCacheConstants.LANGUAGE_CODE_EN) "https://backend.app.example/terms.html"
            else "https://backend.app.example/terms-ar.html"
        WebViewPage(
            activity = activity,
            url = mUrl,
            modifier = Modifier.constrainAs(webView) {
                // The WebView starts directly below the header box, and its 300dp bottom padding
                // keeps that strip free.
                top.linkTo(box.bottom)
            }.padding(bottom = 300.dp),
        )
    }
}

@Composable
fun WebViewPage(activity: Activity, url: String, modifier: Modifier) {

    // The factory runs once and loads the first URL; update runs again on recomposition, reloading
    // the page and reapplying the locale.
    AndroidView(
        modifier = modifier,
        factory = {
            WebView(it).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // With a client set, links open inside this WebView instead of an external
                // browser.
                webViewClient = WebViewClient()
                loadUrl(url)
            }
        },
        update = {
            it.loadUrl(url)
            setLocale(activity)
        }
    )
}

private fun setLocale(activity: Activity) {
    // The locale is built from the language code alone, with no country.
    val myLocale = Locale(DeskCacheConstants.APP_LANGUAGE_CODE)
    Locale.setDefault(myLocale)
    val config = Configuration()
    config.locale = myLocale
    activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
}

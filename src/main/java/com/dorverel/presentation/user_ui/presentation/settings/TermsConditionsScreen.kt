/*
 * Shows a terms-and-conditions page: a header with a back button and a title, and an embedded
 * WebView below it. The header image, back button and title sit in an inner ConstraintLayout. The
 * WebView's top is linked to the header's bottom. The page address depends on the app language.
 * The activity passed in is used to reapply that language to its resources each time the WebView
 * is updated.
 */
package com.dorverel.presentation.user_ui.presentation.settings

import android.app.Activity
import android.content.res.Configuration
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.presentation.compose.ui.theme.MediumAlphaBlack
import java.util.Locale

@Composable
fun TermsConditionsScreen(delegate: TermsScreenDelegate, activity: Activity) {

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The first ref is the header container and the second is the web view, which is pinned
        // beneath it.
        val (box, webView) = createRefs()

        // The constraint block is empty, so the header's position comes only from
        // ConstraintLayout's default placement.
        Box(modifier = Modifier.constrainAs(box)
        {  }
            .fillMaxWidth()
            .wrapContentHeight()) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
            ) {
                val (frameDorverel, backButton, terms) = createRefs()
                Image(
                    painterResource(id = R.drawable.frame_dorverel),
                    contentDescription = "",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .constrainAs(frameDorverel, ConstrainTopStartEnd)
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
                // A 40dp circular tap target; tapping it runs the navigate-up action built from
                // the delegate.
                Box(
                    modifier = Modifier
                        .constrainAs(backButton, ConstrainTopStartMargin)
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(MediumAlphaBlack)
                        .clickable(onClick = NavigateUpAction(delegate)),
                    contentAlignment = Alignment.Center
                ) {
                    // Mirrored in right-to-left layouts so it still points toward the start edge.
                    Icon(
                        imageVector = Icons.Filled.ArrowBackIosNew,
                        contentDescription = null,
                        modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) Modifier.rotate(180f) else Modifier,
                        tint = Color.White
                    )
                }
                Text(
                    text = stringResource(id = R.string.terms_condition),
                    modifier = Modifier.constrainAs(terms, TermsTextConstraints),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
        }
        // Only an app language code equal to the English code selects the English page; every
        // other code, including an unknown one, falls through to the Arabic page.
        val mUrl =
            if (DeskCacheConstants.APP_LANGUAGE_CODE == DeskCacheConstants.LANGUAGE_CODE_EN) "https://backend.app.example/terms.html"
            else "https://backend.app.example/terms-ar.html"
        WebViewPage(
            activity = activity,
            url = mUrl,
            modifier = Modifier.constrainAs(webView) {
                // Only the top edge is constrained. The 300dp bottom padding keeps the lower part
                // of the web view's area free of page content.
                top.linkTo(box.bottom)
            }.padding(bottom = 300.dp),
        )
    }
}

@Composable
fun WebViewPage(activity: Activity, url: String, modifier: Modifier) {

    // The factory creates the WebView once and loads the url. The update block runs after creation
    // and again on recompositions where its inputs change, reloading the url and then reapplying
    // the locale.
    AndroidView(
        modifier = modifier,
        factory = {
            WebView(it).apply {
                // MATCH_PARENT makes the WebView fill whatever size the Compose modifier gives its
                // container.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Setting a WebViewClient keeps link navigation inside this WebView rather than
                // handing it to an external browser.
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

/**
 * Sets both the JVM default locale and the activity's resource configuration to the app language,
 * so later string and resource lookups use it.
 */
private fun setLocale(activity: Activity) {
    val myLocale = Locale(DeskCacheConstants.APP_LANGUAGE_CODE)
    Locale.setDefault(myLocale)
    // A fresh Configuration is used, so the locale is the only field set explicitly before it is
    // applied.
    val config = Configuration()
    config.locale = myLocale
    activity.resources.updateConfiguration(config, activity.resources.displayMetrics)
}

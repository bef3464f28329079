/*
 * Shows a payment page in an embedded WebView and reports the outcome by watching page URLs. The
 * WebView sits inside a full-screen Scaffold with a close button, and that Scaffold appears and
 * disappears with an animation. Each finished page load writes its URL into currentUrl state. A
 * LaunchedEffect keyed on that state then calls onPaymentDone or onPaymentFailed. A Loading
 * overlay is drawn above the page while isCheckPaymentLoading is true. The system back button
 * either does nothing during that check or calls onClickBack. Two top-level lambdas build a
 * localized "payment" title and a back arrow that follows layout direction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.dorverel.R
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Title text built from R.string.payment, 20sp with a 30sp line height, in the bold bundled font.
 */
internal val paymentWebViewLambda1: @Composable () -> Unit = {
    UiText(
      text = stringResource(R.string.payment),
      fontSize = 20.sp,
      lineHeight = 30.sp,
      fontFamily = FontFamily(Font(R.font.bahij_bold)),
      color = Color.Black,
      fontWeight = 500
    )
}

internal val paymentWebViewLambda2: @Composable () -> Unit = {
    if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
      // In left-to-right layouts the arrow icon is drawn unrotated, with no content description.
      Icon(Icons.Filled.ArrowBackIosNew, null, tint = Color.Black)
    } else {
      // Mirror the back arrow for right-to-left layouts
      Icon(
        Icons.Filled.ArrowBackIosNew,
        null,
        modifier = Modifier.rotate(180f),
        tint = Color.Black
      )
    }
}

/**
 * visibility controls both the animated content and whether this screen installs a back handler.
 * url is read only inside the AndroidView factory, so a new value loads only when the WebView is
 * created again, for example after the content leaves and re-enters composition.
 */
@Composable
fun PaymentWebView(
    visibility: Boolean,
    isCheckPaymentLoading: Boolean,
    url: String,
    onClickBack: () -> Unit,
    onPaymentDone: () -> Unit,
    onPaymentFailed: () -> Unit,
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedVisibility(
            visible = visibility
        ) {
            // These states are remembered inside AnimatedVisibility. When the content is removed
            // after its exit animation they are lost, so the next showing starts again from an
            // empty URL.
            var webView by remember { mutableStateOf<WebView?>(null) }
            var currentUrl by remember { mutableStateOf("") }

            // The payment result is read from the URL of the last finished page
            LaunchedEffect(key1 = currentUrl) {
                // The match is case-sensitive, and success is checked first. For example,
                // ".../pay/success?ref=failed" calls only onPaymentDone. The effect reruns only
                // when the URL changes, so the same URL finishing twice fires once. The initial
                // empty string matches neither branch.
                if (currentUrl.contains("success")) {
                    onPaymentDone()
                } else if (currentUrl.contains("failed")) {
                    onPaymentFailed()
                }
            }
            Scaffold(
                topBar = {
                    CenterAlignedTopAppBar(
                        title = {
                        },
                        navigationIcon = {
                            IconButton(
                                onClick = onClickBack
                            ) {
                                Icon(
                                    Icons.Default.Close,
                                    contentDescription = null
                                )
                            }
                        },
                        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                            containerColor = Color.White

                        )
                    )
                },
                containerColor = Color.White
            ) { contentPadding ->
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            // The client only records each finished URL. Navigation itself is left
                            // to WebViewClient's default handling.
                            webViewClient = object : WebViewClient() {
                                override fun onPageFinished(view: WebView?, url: String?) {
                                    super.onPageFinished(view, url)
                                    // A null URL becomes "", which matches neither result branch.
                                    // Writing this Compose state restarts the LaunchedEffect above
                                    // whenever the value differs.
                                    currentUrl = url ?: ""
                                }
                            }
                            // JavaScript is switched on before loadUrl, so the first page already
                            // loads with scripts enabled.
                            settings.javaScriptEnabled = true
                            loadUrl(
                                url
                            )
                        }
                    },
                    update = { webViewInstance ->
                        webView = webViewInstance
                    },
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(contentPadding)
                )
            }
        }
        // Loading is placed after the animated content in the same Box, so it draws on top of the
        // WebView. It uses a half-transparent black background and white text.
        Loading(
            show = isCheckPaymentLoading,
            textMessage = stringResource(R.string.payment_is_being_verified_please_wait),
            background = Color.Black.copy(alpha = 0.5f),
            textColor = Color.White
        )
    }

    // No back handler is installed while hidden, so back presses go to whatever other handlers are
    // registered.
    if (visibility) {
        if (isCheckPaymentLoading) {
            // Back is swallowed while the payment is being verified
            BackHandler {
            }
        } else {
            BackHandler {
                // Back does not step through the WebView's page history; it calls the same
                // callback as the close button.
                onClickBack()
            }
        }
    }
}

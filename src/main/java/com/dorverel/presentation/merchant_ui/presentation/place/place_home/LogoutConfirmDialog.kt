/*
 * Shows a logout confirmation as a modal dialog. The dialog is a white rounded card filling the
 * full width and 40% of the height. Its body is handed to LogoutConfirmDialogContent along with a
 * Lottie composition loaded from a raw resource, the counter and both callbacks.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.sdp

/**
 * Dismissing the dialog calls onDismiss. Both callbacks are only passed on, and the composition is
 * the only state held here.
 */
@Composable
fun LogoutConfirmDialog(
    counter: Int,
    onDismiss: () -> Unit,
    onClickLogout: () -> Unit
) {
    // The delegated composition stays null until loading finishes, so the content receives null on
    // early frames.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.alert_animation)
    )
    Dialog(onDismissRequest = onDismiss) {

        // The 0.4f height fraction is taken from the constraints the dialog window gives its
        // content.
        Card(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(.4f),
            shape = RoundedCornerShape(15.sdp),
            colors = CardDefaults.cardColors(containerColor = White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.sdp)
        ) {
            LogoutConfirmDialogContent(composition, counter, onClickLogout, onDismiss)
        }
    }
}

@Preview
@Composable
private fun LogoutConfirmDialogPreview() {
    Box(
        Modifier
            .fillMaxSize()
            .background(White),
        Alignment.Center
    ) {
        // The preview passes 5 as counter and no-op callbacks.
        LogoutConfirmDialog(5, {}, {})
    }
}

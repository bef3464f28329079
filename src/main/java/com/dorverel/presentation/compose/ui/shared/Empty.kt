/*
 * Shows a placeholder for empty content. When state is true, it fades in a centered column over
 * 100 ms; when state turns false, it fades the column out the same way. The column holds an alert
 * image and a message. isMerchant picks which of two drawables is shown, and customMessage
 * replaces the default string resource. The column swallows taps so they never reach content drawn
 * underneath.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorverel.R

/**
 * The caller's modifier is applied only to the column, so the caller sets the placeholder's size
 * and position; AnimatedVisibility itself gets no modifier.
 */
@Composable
fun Empty(
    modifier: Modifier = Modifier,
    state: Boolean,
    customMessage: String? = null,
    isMerchant: Boolean = true
) {
    // Enter and exit both use 100 ms fades; once state becomes false, the content leaves
    // composition after the fade-out ends.
    AnimatedVisibility(
        visible = state,
        enter = fadeIn(tween(100)), exit = fadeOut(tween(100))
    ) {

        Column(
            // No-op click without indication, so taps don't reach what lies underneath
            modifier = modifier
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = {}
                )
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The image fills the width at a fixed 100 dp height; isMerchant true (the default)
            // picks alert_merchant, false picks alert_user.
            Image(
                painter = painterResource(id = if (isMerchant) R.drawable.alert_merchant else R.drawable.alert_user),
                contentDescription = "no data",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Only a null customMessage falls back to no_data_found; any non-null value, even a
            // blank one, is shown as given.
            UiText(
                text = customMessage ?: stringResource(id = R.string.no_data_found),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}

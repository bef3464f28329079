/*
 * Loading indicators in the primary colour: two full-size overlays and a bare spinner. Both
 * overlays compose nothing while their flag is false, so callers can leave them in place and
 * toggle the flag. They fill their parent, and cover other content only when drawn above it, as
 * the last child of a Box.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.primary

/** While [isLoading], covers the screen with [backgroundColor] and a spinning indicator. */
@Composable
fun Loading(isLoading: Boolean, backgroundColor: Color = Color.Black.copy(alpha = 0.5f)) {
    if (isLoading) {
        Box(Modifier.fillMaxSize().background(backgroundColor), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = primary)
        }
    }
}

/** While [show], covers the screen with [background], an indicator and [textMessage] below it. */
@Composable
fun Loading(show: Boolean, textMessage: String, background: Color, textColor: Color) {
    // Unlike the first overload, this one has no default background, and both colours must be
    // given.
    if (show) {
        Column(
            Modifier.fillMaxSize().background(background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(color = primary)
            Spacer(Modifier.height(16.dp))
            Text(text = textMessage, color = textColor)
        }
    }
}

/** The app's spinning progress indicator, in the primary colour. */
@Composable
fun DorverelProgressIndicator() {
    // No size or modifier, so it takes the spinner's own default size wherever it is placed.
    CircularProgressIndicator(color = primary)
}

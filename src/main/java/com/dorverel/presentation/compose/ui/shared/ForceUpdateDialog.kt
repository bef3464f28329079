/*
 * Shows a modal update prompt that ignores dismiss requests, stacking a logo image, a tappable
 * "update now" image, a centered two-line message and a bottom illustration inside a white rounded
 * column. Tapping the update image calls the caller's callback. The dialog stays on screen for as
 * long as the caller keeps composing it.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import com.dorverel.R

@Composable
fun ForceUpdateDialog(
    onCLickUpdate: () -> Unit
) {
    // The empty onDismissRequest means back presses and taps outside do nothing, so the caller
    // must stop composing the dialog to remove it.
    Dialog(onDismissRequest = {}) {
        // The height is 55% of the dialog's available height. The background is drawn before the
        // clip, and the clip keeps children from drawing past the 15.sdp rounded corners.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .fillMaxHeight(0.55f)
                .background(Color.White, RoundedCornerShape(15.sdp))
                .clip(RoundedCornerShape(15.sdp)),
            verticalArrangement = Arrangement.spacedBy(16.sdp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This zero-size first child makes spacedBy insert one 16.sdp gap above the logo,
            // giving top padding without a padding modifier.
            Spacer(modifier = Modifier)
            Image(
                painter = painterResource(
                    id = R.drawable.ic_update_logo_app
                ),
                modifier = Modifier
                    .fillMaxWidth(
                        0.5f
                    ),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // This image acts as the update button, and its clickable area is its laid-out bounds
            // at 60% of the column width.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_update_now_button
                ),
                modifier = Modifier
                    .fillMaxWidth(
                        0.6f
                    ).clickable {
                        onCLickUpdate.invoke()
                    },
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            // The two string resources are joined with a newline and centered, so they show as two
            // lines.
            UiText(
                text = "${stringResource(R.string.new_version)}\n${stringResource(R.string.enjoy)}",
                fontSize = 14.ssp,
                textAlign = TextAlign.Center
            )
            // The weight takes all leftover vertical space, pushing the final illustration to the
            // bottom of the column.
            Spacer(modifier = Modifier.weight(1f))
            // ContentScale.Inside only scales the image down to fit, never up.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_update_lunch
                ),
                modifier = Modifier
                    .fillMaxWidth(
                        0.9f
                    ),
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(name = "Update dialog", showBackground = true, device = Devices.NEXUS_10)
@Composable
fun PreviewUpdateDialog() {
    // The preview passes a no-op update callback.
    ForceUpdateDialog {}
}

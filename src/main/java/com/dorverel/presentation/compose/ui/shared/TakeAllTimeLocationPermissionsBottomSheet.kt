/*
 * Shows a modal bottom sheet asking the user to allow background location and notifications. The
 * sheet opens fully expanded with no drag handle, and its state refuses every value change. Yes
 * calls onClickYes. No calls onDismiss, which is the same callback given as the sheet's dismiss
 * request. Label lambdas defined at the top level supply the button text, and a preview renders
 * the sheet with no-op callbacks.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.secondary

internal val takeAllTimeLocationPermissionsBottomSheetLambda1: @Composable () -> Unit = {
}

/**
 * This is button content, so it takes a RowScope receiver, which Button requires for its content
 * slot. It shows R.string.yes in the bold font at 18sp.
 */
private val yesButtonLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.yes),
        modifier = Modifier,
        style = MaterialTheme.typography.titleMedium,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
        fontSize = 18.sp
    )
}

/**
 * Styled exactly like yesButtonLabel; change both together so the two answer labels stay matched.
 */
internal val noButtonLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(R.string.no),
        style = MaterialTheme.typography.titleMedium,
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
        fontSize = 18.sp
    )
}

/**
 * The caller decides when the sheet is shown by composing or removing this function. The callbacks
 * only report which button was pressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TakeAllTimeLocationPermissionsBottomSheet(
    onDismiss: () -> Unit,
    onClickYes: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet go straight to fully expanded. The empty dragHandle
    // lambda removes the handle area.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            // Rejects every state change, so the sheet stays open until a button is pressed
            confirmValueChange = { false }
        ),
        containerColor = Color.White,
        dragHandle = {}
    ) {
        // fillMaxHeight(0.4f) takes 40% of the height offered to the content; an 800dp maximum
        // gives 320dp. SpaceAround then spreads the icon row, the text block and the button row
        // evenly within that height.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.4f)
                .background(color = Color.White)
                .padding(16.dp),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The icons are described to accessibility services as "location" and
                // "notification".
                Image(
                    painter = painterResource(id = R.drawable.ic_location_alert),
                    contentDescription = "location",
                    modifier = Modifier.size(32.dp)
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_notification_alert),
                    contentDescription = "notification",
                    modifier = Modifier.size(32.dp)
                )
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                UiText(
                    text = stringResource(R.string.would_you_like_to_receive_notifications_about_exclusive_or_upcoming_offers),
                    fontSize = 14.sp
                )
                // Two string resources are joined with a newline into one text, shown smaller and
                // in the plain font beneath the question.
                UiText(
                    text = stringResource(
                        R.string.ask_background_location_and_notification_permissions_des_line_1
                    )
                            + "\n"
                            + stringResource(R.string.ask_background_location_and_notification_permissions_des_line_2),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_plain))
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons use weight(1f), so they split the width left after the 32dp spacer
                // equally. A 360dp row gives (360 − 32) / 2 = 164dp each.
                Button(
                    onClick = onClickYes,
                    modifier = Modifier
                        .weight(1f)
                        .height(52.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = secondary),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                    content = yesButtonLabel
                )

                Spacer(Modifier.width(32.dp))
                // No shares onDismiss with the sheet's dismiss request, so the caller cannot tell
                // a "No" from any other dismissal.
                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .weight(1f)
                        .height(52.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = secondary),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                    content = noButtonLabel
                )
            }
        }
    }
}

@PreviewMultiLang
@Composable
private fun TakeAllTimeLocationPermissionsBottomSheetPreview() {
    TakeAllTimeLocationPermissionsBottomSheet(
        onDismiss = {},
        onClickYes = {}
    )
}

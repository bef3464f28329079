/*
 * Shows a modal confirmation asking whether to stop the delivery agent, and reports the user's
 * choice only through the onEvent callback. Every way out except confirming sends the same
 * DismissDeliveryStopDialog event: a system dismiss, the close icon and the Cancel button. The
 * Confirm button sends OnConfirmStop. The dialog keeps no state of its own, so it stays on screen
 * until the caller stops composing it in response to one of these events.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.BorderGrayMerchant
import com.dorverel.presentation.compose.ui.theme.Primary

/**
 * Takes only the event sink, so the title, message and button labels come from fixed string
 * resources and cannot vary per call.
 */
@Composable
fun StopAgentDialog(
    onEvent: (DeliveryDetailsUiEvents) -> Unit,
) {

    // onDismissRequest fires on a back press or a tap outside the dialog window. It is mapped to
    // the same event as Cancel, so the caller needs one code path for closing.
    Dialog(onDismissRequest = {
        onEvent(DeliveryDetailsUiEvents.DismissDeliveryStopDialog)
    }) {


        // The background draws the white rounded card, and clip trims the children to the same
        // corners. Padding comes last, so the 4-unit inset sits inside the clipped card.
        Column(
            Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(getSdp(12)))
                .clip(RoundedCornerShape(getSdp(12)))
                .padding(getSdp(4))

        ) {

            // Aligned to the column's end, so it sits at the top-right corner in left-to-right
            // layouts and at the top-left in right-to-left ones.
            Icon(
                Icons.Default.Close,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable { onEvent(DeliveryDetailsUiEvents.DismissDeliveryStopDialog) },
                tint = BorderGrayMerchant
            )


            UiText(
                text = stringResource(id = R.string.stop_delivery_agent_title),
                modifier = Modifier
                    .padding(horizontal = getSdp(16))
                    .align(Alignment.CenterHorizontally),
                fontSize = getSsp(18),
            )

            Spacer(modifier = Modifier.height(getSdp(20)))

            UiText(
                text = stringResource(id = R.string.stop_delivery_agent_message),
                modifier = Modifier
                    .padding(horizontal = getSdp(12))
                    .align(Alignment.CenterHorizontally),
                fontSize = getSsp(16),
                fontFamily = FontFamily(
                    Font(R.font.bahij_semi_bold)
                )
            )

            Spacer(modifier = Modifier.height(getSdp(20)))


            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The two weighted spacers split the leftover row width equally, which centers the
                // buttons despite the Start arrangement. For example, a 300-wide row minus 120 +
                // 10 + 120 leaves 50, giving 25 on each side.
                Spacer(modifier = Modifier.weight(1f))

                // Cancel only closes the dialog and sends no event that changes the delivery.
                Button(
                    onClick = {
                        onEvent(DeliveryDetailsUiEvents.DismissDeliveryStopDialog)
                    },
                    modifier = Modifier
                        .width(getSdp(120)),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,

                        )
                ) {
                    UiText(
                        text = stringResource(id = R.string.lbl_cancel),
                        modifier = Modifier.padding(horizontal = 0.dp),
                        fontSize = getSsp(14),
                        textAlign = TextAlign.Center,
                        fontFamily = FontFamily(
                            Font(R.font.bahij_bold)
                        )
                    )


                }
                Spacer(modifier = Modifier.width(getSdp(10)))

                // Only this button sends OnConfirmStop, so the stop happens only after an explicit
                // confirm.
                Button(
                    onClick = {
                        onEvent(DeliveryDetailsUiEvents.OnConfirmStop)
                    },
                    modifier = Modifier
                        .width(getSdp(120)),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Primary
                    )
                ) {
                    UiText(
                        text = stringResource(id = R.string.lbl_confirm),
                        modifier = Modifier.padding(horizontal = 0.dp),
                        fontSize = getSsp(14),
                        textAlign = TextAlign.Center,
                        color = Color.White,
                        fontFamily = FontFamily(
                            Font(R.font.bahij_bold)
                        )
                    )


                }

                Spacer(modifier = Modifier.weight(1f))
            }
            // Adds 10 units below the buttons on top of the column's 4-unit padding, so the
            // buttons do not touch the card's bottom edge.
            Spacer(modifier = Modifier.height(getSdp(10)))

        }

    }
}

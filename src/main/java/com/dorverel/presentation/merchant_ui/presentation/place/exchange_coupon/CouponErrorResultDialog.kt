/*
 * Shows a coupon error as a modal dialog: a red warning icon, the given message centred in the
 * same red, and two action buttons side by side. The caller controls the dialog by choosing
 * whether to compose it and by reacting to the two callbacks. The dialog never closes itself.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.DorverelActionButton
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Draws the dialog contents from errorMassage and isWallet, and reports button presses only
 * through shouldNavigateToWriteCoupon and shouldBack. It is stateless, so the same inputs always
 * produce the same layout.
 */
@Composable
fun CouponErrorResultDialog(
    isWallet: Boolean = false,
    errorMassage: String,
    shouldNavigateToWriteCoupon: () -> Unit,
    shouldBack: () -> Unit,
) {
    // The empty onDismissRequest ignores back presses and taps outside the dialog. The dialog
    // stays on screen until the caller stops composing it, usually in response to one of the two
    // callbacks.
    Dialog(onDismissRequest = {}) {
        Card(
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 10.dp),
            shape = RoundedCornerShape(10.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 10.dp
            )
        ) {
            // The white background is applied inside the Card. The card's rounded shape clips it,
            // so the corners stay rounded.
            Column(
                modifier = Modifier.background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Modifier.align overrides the column's Alignment.Start for the icon only, so
                    // the icon is centred while other children keep start alignment. The null
                    // contentDescription leaves the icon out of accessibility output, so only the
                    // text is announced. The tint uses the same colour value as the message text
                    // below.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_circle_wrong),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        tint = Color(0xFFA30623)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // fillMaxWidth together with TextAlign.Center centres the message across the
                    // full card width, even for short strings.
                    Text(
                        text = errorMassage,
                        modifier = Modifier
                            .padding(top = 5.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(
                            color = Color(0xFFA30623),
                            fontSize = 24.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.bahij_bold)),
                            lineHeight = 30.sp,
                        )
                    )
                }

                // SpaceEvenly gives equal gaps around the two buttons, so they share the row width
                // symmetrically.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(SMALL_MARGIN),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    // The label depends on isWallet: true shows R.string.write_code, and the
                    // default false shows R.string.write_coupon. Both labels call the same
                    // shouldNavigateToWriteCoupon callback.
                    DorverelActionButton(
                        colorStyle = DorverelButtonStyle.Primary,
                        enabled = true,
                        title = if (isWallet) stringResource(R.string.write_code) else stringResource(R.string.write_coupon),
                        onClick = { shouldNavigateToWriteCoupon() }
                    )
                    // This button only forwards to shouldBack and does nothing else itself.
                    DorverelActionButton(
                        colorStyle = DorverelButtonStyle.White,
                        enabled = true,
                        title = stringResource(id = R.string.back_),
                        onClick = { shouldBack() }
                    )
                }
            }

        }
    }
}

/*
 * Draws a share banner that animates in and out according to state.showShareBanner. The card is a
 * rounded, bordered column holding the text from state.textShare and a share button that sends
 * UserSettingsEvent.OnShareAffiliate through onEvent. A decorative image is pinned behind the
 * card's bottom-end corner and mirrored to suit the layout direction. The composable keeps no
 * state of its own, so showing or hiding the banner depends on the caller updating
 * UserSettingsState.
 */
package com.dorverel.presentation.user_ui.presentation.settings.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.secondary

@Composable
fun SettingsBanner(
    state: UserSettingsState,
    onEvent: (UserSettingsEvent) -> Unit,
) {
    // The content stays in composition only while the flag is true and during the exit animation,
    // using the default fade and expand or shrink transitions.
    AnimatedVisibility (state.showShareBanner){
        // There is no bottom padding, so anything placed below sits right against the card's
        // bottom edge.
        Box(modifier = Modifier.padding(start = getSdp(32), top = getSdp(32), end = getSdp(32))) {
            val layoutDirection = LocalLayoutDirection.current

            // Mirror the decoration horizontally in LTR layouts
            val scaleX = if (layoutDirection == LayoutDirection.Ltr) -1f else 1f

            // The clip is applied inside the scale, so it is mirrored along with the image. In LTR
            // the rounded bottomStart corner flips to the visual bottom-right. In RTL the
            // bottomEnd corner is the visual bottom-left. Either way the rounded corner lands on
            // the card's bottom-end corner and matches its 15 radius.
            val shape = if (layoutDirection == LayoutDirection.Ltr) {
                RoundedCornerShape(bottomStart = getSdp(15))
            } else {
                RoundedCornerShape(bottomEnd = getSdp(15))
            }

            // It is declared before the Column, so the Box draws it underneath the card. A null
            // contentDescription keeps it out of accessibility.
            Image(
                painter = painterResource(id = R.drawable.ellipse_settings_share),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .scale(scaleX = scaleX, scaleY = 1f)
                    .clip(shape)
            )

            // The border radius of 15 must stay equal to the image's clip radius so the corners
            // line up.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(getSdp(1), secondary, RoundedCornerShape(getSdp(15)))
                    .padding(horizontal = getSdp(20), vertical = getSdp(10)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                UiText(
                    text = state.textShare,
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.bahij_semi_bold)),
                    fontSize = getSsp(24)
                )

                // Placing clickable after border makes the whole bordered row the tap target. Each
                // tap only emits the event.
                Row(
                    modifier = Modifier
                        .border(getSdp(1), Color.Black, RoundedCornerShape(getSdp(8)))
                        .align(Alignment.End)
                        .clickable {
                            onEvent(UserSettingsEvent.OnShareAffiliate)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    UiText(
                        stringResource(R.string.share_settings),
                        color = Color.Black,
                        modifier = Modifier.padding(horizontal = getSdp(10)),
                        fontSize = getSsp(14),
                        fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
                    )

                    // The background already carries the 8 radius. The clip after the size
                    // modifiers affects only the icon drawn inside.
                    Box(
                        modifier = Modifier
                            .background(Color.Black, RoundedCornerShape(getSdp(8)))
                            .width(getSdp(37))
                            .height(getSdp(32))
                            .clip(RoundedCornerShape(getSdp(8)))
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_share_settings),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }
        }
    }
}

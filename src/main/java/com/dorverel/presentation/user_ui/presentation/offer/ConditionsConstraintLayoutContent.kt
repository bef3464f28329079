/*
 * Builds the conditions section of an offer details screen inside a ConstraintLayout scope that
 * the caller supplies, choosing its children from uiState.replaceState. Each run writes the
 * tracker state first, saves the scope's helpers hash, and resets the scope. It then creates fresh
 * refs and constrains every child to the top divider or to the parent. Last, it compares the hash
 * again and schedules onHelpersChanged if the helpers differ. Taps go to the delegate through
 * encounterIssueClick and replaceDoneClick, or to the context through connectWithUsClick.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.red_Dark

@Composable
fun ConditionsConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    uiState: OfferDetailsScreenUiState,
    context: Context,
    delegate: OfferDetailsScreenDelegate
) {
    // The tracker is written before anything else, so the write happens on every run of this
    // content, whichever state branch follows.
    contentTracker.value = kotlin.Unit
    // The hash is read before reset so it describes the helpers from the previous run, giving the
    // check at the end something to compare against.
    val helpersHashCode = scope.helpersHashCode
    // Reset clears the refs and helpers made on the previous run, so createRefs below starts from
    // an empty scope rather than adding to old ones.
    scope.reset()
    with(scope) {
        // All six refs are created on every run, but the Issue and Done branches constrain only
        // topDivider and coupons.
        val (topDivider, divider, alertIcon, trueSign, encounterIssue, coupons) = createRefs()
        // Drawn in every state, 2dp below the parent top; every branch hangs its children from
        // this divider's bottom edge.
        HorizontalDivider(
            thickness = 0.3.dp,
            color = Color.Gray,
            modifier = Modifier
                .constrainAs(
                    topDivider,
                    constrainBlock = {
                        top.linkTo(parent.top, margin = 2.dp)
                    }
                )
                .fillMaxWidth()
        )

        // Idle shows two tappable actions split by a short vertical divider. Issue and Done each
        // show a single centred message bound to the coupons ref.
        when (uiState.replaceState) {

            ReplaceState.Idle -> {
                // Linking both start and end to the parent centres this 0.3dp-wide line
                // horizontally. fillMaxHeight(0.5f) makes it half the parent's height. The icons
                // on either side centre vertically on it.
                HorizontalDivider(
                    thickness = 0.3.dp,
                    color = Color.Gray,
                    modifier = Modifier
                        .constrainAs(
                            divider,
                            constrainBlock = {
                                top.linkTo(topDivider.bottom, margin = 4.dp)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                        )
                        .width(0.3.dp)
                        .fillMaxHeight(0.5f)
                )

                // Linking top and bottom to the divider's own edges centres the icon vertically on
                // the divider, 12dp in from the parent start.
                Image(
                    painter = painterResource(id = R.drawable.ic_alert), contentDescription = "",
                    modifier = Modifier
                        .constrainAs(
                            alertIcon,
                            constrainBlock = {
                                top.linkTo(divider.top)
                                start.linkTo(parent.start, margin = 12.dp)
                                bottom.linkTo(divider.bottom)
                            }
                        )
                )

                // The text sits after the alert icon with 8dp margins above and below, so it stays
                // vertically centred on the icon. A tap passes the delegate and the current
                // uiState to encounterIssueClick.
                Text(
                    text = stringResource(id = R.string.encounter_issue),
                    fontFamily = FontFamily(
                        Font(
                            R.font.bahij_bold
                        )
                    ),
                    color = red_Dark,
                    modifier = Modifier
                        .constrainAs(
                            encounterIssue,
                            constrainBlock = {
                                end.linkTo(parent.end, margin = 4.dp)
                                start.linkTo(alertIcon.end, margin = 2.dp)
                                top.linkTo(alertIcon.top, margin = 8.dp)
                                bottom.linkTo(alertIcon.bottom, margin = 8.dp)
                            }
                        )
                        .clickable {
                            encounterIssueClick(delegate, uiState)
                        }
                )

                // Starting at the divider's end places this icon at the beginning of the right
                // half, mirroring the alert icon on the left.
                Image(
                    painter = painterResource(id = R.drawable.ic_true_sign), contentDescription = "",
                    modifier = Modifier
                        .constrainAs(
                            trueSign,
                            constrainBlock = {
                                top.linkTo(divider.top)
                                start.linkTo(divider.end)
                                bottom.linkTo(divider.bottom)
                            }
                        )
                )

                // This text follows the same pattern as the left text but is anchored to trueSign.
                // A tap passes the delegate and uiState to replaceDoneClick.
                Text(
                    text = stringResource(id = R.string.replace_done),
                    color = green,
                    fontFamily = FontFamily(
                        Font(
                            R.font.bahij_bold
                        )
                    ),
                    modifier = Modifier
                        .constrainAs(
                            coupons,
                            constrainBlock = {
                                end.linkTo(parent.end, margin = 4.dp)
                                start.linkTo(trueSign.end, margin = 2.dp)
                                top.linkTo(trueSign.top, margin = 8.dp)
                                bottom.linkTo(trueSign.bottom, margin = 8.dp)
                            }
                        )
                        .clickable {
                            replaceDoneClick(delegate, uiState)
                        }
                )
            }


            // Constraining all four sides with 8dp margins centres the message in the space
            // between the top divider and the parent bottom. TextAlign.Center keeps wrapped lines
            // centred too.
            ReplaceState.Issue -> {
                Text(
                    text = stringResource(id = R.string.connect_with_us),
                    fontFamily = FontFamily(
                        Font(
                            R.font.bahij_bold
                        )
                    ),
                    color = Color(0xFFFFBE00),
                    modifier = Modifier
                        .constrainAs(
                            coupons,
                            constrainBlock = {
                                bottom.linkTo(parent.bottom, margin = 8.dp)
                                top.linkTo(topDivider.bottom, margin = 8.dp)
                                start.linkTo(parent.start, margin = 8.dp)
                                end.linkTo(parent.end, margin = 8.dp)
                            }
                        )
                        .clickable {
                            // Here the handler runs through the context, not the delegate, and no
                            // uiState is passed.
                            context.connectWithUsClick()
                        },
                    textAlign = TextAlign.Center,
                )
            }

            // The constraints match the Issue branch, but there is no clickable modifier, so this
            // message cannot be tapped.
            ReplaceState.Done -> {
                Text(
                    text = stringResource(id = R.string.replace_coupon_done_message),
                    fontFamily = FontFamily(
                        Font(
                            R.font.bahij_bold
                        )
                    ),
                    color = Color(0xFFFFBE00),
                    modifier = Modifier
                        .constrainAs(
                            coupons,
                            constrainBlock = {
                                bottom.linkTo(parent.bottom, margin = 8.dp)
                                top.linkTo(topDivider.bottom, margin = 8.dp)
                                start.linkTo(parent.start, margin = 8.dp)
                                end.linkTo(parent.end, margin = 8.dp)
                            }
                        ),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }


    // If building the children changed the helpers, the hash differs from the one saved before
    // reset. SideEffect then calls onHelpersChanged after this composition is applied, not while
    // it is still running.
    if (scope.helpersHashCode != helpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}

/*
 * Draws the conditions section of an offer screen as the content of a constraint layout: a gray
 * top divider, then controls chosen by uiState.replaceState. In Idle, two icon-and-text pairs get
 * click handlers from onIssueClick and onDoneClick. Issue shows a clickable contact text, and Done
 * shows a plain message. Each composition resets the shared scope and builds fresh refs, and a
 * side effect afterwards hands the scope's constraints to ConditionsSideEffect.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.red_Dark
import kotlinx.coroutines.channels.Channel

@Composable
fun ConditionsContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    uiState: OfferDetailsScreenUiState,
    localContext: Context,
    eventHandler: OfferDetailsScreenDelegate,
) {
    // ConditionsMeasurePolicy reads this same state, so this write ties content recomposition to
    // measuring; whether writing an equal Unit invalidates it depends on the policy the state was
    // created with.
    contentTracker.value = Unit
    // Only an Unknown source is replaced, so the first composition marks it as Content and later
    // ones leave any other value alone.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears the refs and constraints left by the last composition, so a branch that is no longer
    // shown leaves nothing behind before createRefs runs.
    scope.reset()
    with(scope) {
        // All six refs are created in every state, yet Issue and Done place only conditionsBox and
        // connect.
        val (conditionsBox, alert, check, done, issue, connect) = scope.createRefs()
        // Shown in every state; the first element of each branch is constrained to it.
        HorizontalDivider(
            modifier = Modifier
                .constrainAs(
                    conditionsBox,
                    topConstraint
                )
                .fillMaxWidth(),
            thickness = 0.3.dp,
            color = Color.Gray
        )
        when (uiState.replaceState) {
            ReplaceState.Idle -> {
                // A 0.3 dp wide, half-height gray line; each Idle element below is constrained
                // from the ref before it, so they all hang off conditionsBox in a chain.
                HorizontalDivider(
                    modifier = Modifier
                        .constrainAs(
                            alert,
                            remember(conditionsBox) { constrainIdleDivider(conditionsBox) }
                        )
                        .width(0.3.dp)
                        .fillMaxHeight(0.5f),
                    thickness = 0.3.dp,
                    color = Color.Gray
                )
                // remember keyed on the anchor ref rebuilds the constraint block only when that
                // ref changes, not on every recomposition.
                Image(
                    modifier = Modifier
                        .constrainAs(check, remember(alert) { constrainIdleAlert(alert) }),
                    painter = painterResource(id = R.drawable.ic_alert),
                    contentDescription = ""
                )
                // onIssueClick is called during composition with the current uiState, so the
                // handler it returns holds this composition's state until the next one.
                Text(
                    modifier = Modifier
                        .constrainAs(
                            issue,
                            remember(check) { constrainIdleIssue(check) }
                        )
                        .clickable(
                            onClick = onIssueClick(
                                onEvent = eventHandler,
                                state = uiState
                            )
                        ),
                    text = stringResource(id = R.string.encounter_issue),
                    color = red_Dark,
                    fontFamily = FontFamily(
                        Font(R.font.bahij_bold)
                    )
                )
                // Like check, this image is constrained from alert, so both icon-and-text pairs
                // start from the vertical divider.
                Image(
                    modifier = Modifier
                        .constrainAs(done, remember(alert) { constrainIdleCheck(alert) }),
                    painter = painterResource(id = R.drawable.ic_true_sign),
                    contentDescription = ""
                )
                Text(
                    modifier = Modifier
                        .constrainAs(connect, remember(done) { constrainIdleDone(done) })
                        .clickable(
                            onClick = onDoneClick(
                                onEvent = eventHandler,
                                state = uiState
                            )
                        ),
                    text = stringResource(id = R.string.replace_done),
                    color = green,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

            // Only connect is placed; tapping it calls the handler that onConnectClick builds from
            // localContext.
            ReplaceState.Issue -> {
                Text(
                    modifier = Modifier
                        .constrainAs(connect, remember(conditionsBox) { constrainReplaceIssue(conditionsBox) })
                        .clickable(
                            onClick = onConnectClick(localContext)
                        ),
                    text = stringResource(id = R.string.connect_with_us),
                    color = Color(0xFFFFBE00),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center
                )
            }

            // A centered message with no click handler.
            ReplaceState.Done -> {
                Text(
                    modifier = Modifier
                        .constrainAs(connect, remember(conditionsBox) { constrainReplaceDone(conditionsBox) }),
                    text = stringResource(id = R.string.replace_coupon_done_message),
                    color = Color(0xFFFFBE00),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
    // SideEffect runs after each successful composition; the ConditionsSideEffect instance is kept
    // while scope and channel stay the same, along with the start and end states it was built
    // with.
    SideEffect(remember(scope, channel) { ConditionsSideEffect(scope, start, end, channel) })
}

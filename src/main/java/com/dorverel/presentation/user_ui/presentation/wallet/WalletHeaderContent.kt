/*
 * Draws the wallet header inside a ConstraintLayout scope and then records the constraints built
 * during that pass. Each recomposition writes the content tracker and resets the scope. It then
 * places the logo, the credit label, the balance and, when funds are held, a hold line. A
 * SideEffect runs after composition and snapshots the container. The first snapshot fills the
 * start and end states, and each later one goes through the channel.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import kotlinx.coroutines.channels.Channel

/**
 * Holds the layout's shared states so each recomposition can signal the measure pass and publish
 * the constraint snapshot it built.
 */
private class WalletHeaderContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource?>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val state: UserWalletUiState,

) : @Composable() (() -> Unit) {
    @Composable
    override fun invoke() {
        // Writing this state invalidates readers such as the measure policy, so a recomposed
        // header is measured again.
        contentTracker.value = Unit
        // Only the Unknown value changes to Content; any other source stays as set.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references from the previous pass so createRefs and constrainAs start from an
        // empty scope each time.
        scope.reset()
        with(scope) {
            // Four references are created, but holdText is constrained only when the hold line is
            // composed.
            val (creditText, balanceText, dorverelLogo, holdText) = createRefs()

            // The logo sits in the top-end corner, and its empty description leaves it without a
            // spoken label.
            Image(
                painter = painterResource(id = R.drawable.ic_dorverel_blue),
                modifier = Modifier.constrainAs(dorverelLogo) {
                    top.linkTo(parent.top, margin = VERY_SMALL_MARGIN)
                    end.linkTo(parent.end, margin = VERY_SMALL_MARGIN)
                },
                contentDescription = ""
            )
            Text(
                modifier = Modifier.constrainAs(creditText) {
                    top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                    start.linkTo(parent.start, margin = LARGE_MARGIN)
                },
                text = stringResource(id = R.string.your_credit),
                color = Color.White,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // Country code "eg" gets the pound suffix, any other code gets SAR; a null
            // walletAccount or balance shows 0.0 as the amount.
            Text(
                modifier = Modifier.constrainAs(balanceText) {
                    // Because the balance links to the label's bottom, it moves down if the label
                    // grows.
                    top.linkTo(creditText.bottom, margin = SMALL_MARGIN)
                    start.linkTo(parent.start, margin = LARGE_MARGIN)
                },
                text = if (state.currentCountryCode == "eg") {
                    "${state.walletAccount?.balance ?: 0.0} ${stringResource(id = R.string.pound)}"
                } else {
                    "${state.walletAccount?.balance ?: 0.0} ${stringResource(id = R.string.sar)}"
                },
                color = Color.White,
                fontSize = 40.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )

            // A null walletAccount or holdedBalance counts as 0.0 and hides the line, so only a
            // positive held amount shows it.
            if ((state.walletAccount?.holdedBalance ?: 0.0) > 0.0) {
                // With code "eg" and holdedBalance 25.5, this shows 25.5, the pound string and the
                // under-review string, joined by spaces.
                Text(
                    modifier = Modifier.constrainAs(holdText) {
                        bottom.linkTo(parent.bottom, margin = MEDIUM_MARGIN)
                        start.linkTo(parent.start, margin = LARGE_MARGIN)
                    },
                    text = if (state.currentCountryCode == "eg") {
                        "${state.walletAccount?.holdedBalance} ${stringResource(id = R.string.pound)} ${
                            stringResource(
                                id = R.string.under_review
                            )
                        }"
                    } else {
                        "${state.walletAccount?.holdedBalance} ${stringResource(id = R.string.sar)} ${
                            stringResource(
                                id = R.string.under_review
                            )
                        }"
                    },
                    color = Color.White,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }

        }
        // The first set seeds both states; later sets are sent through the channel.
        SideEffect {
            // Cloning keeps the snapshot from changing when the next reset reuses the container.
            val set = RawConstraintSet(scope.containerObject.clone())
            // If either state is null, as on first composition, both get the same snapshot, so
            // start and end begin identical.
            if (start.value == null || end.value == null) {
                start.value = set
                end.value = start.value
            } else {
                // SideEffect's block is not a coroutine, so the non-suspending trySend is used
                // instead of send.
                channel.trySend(set)
            }
        }
    }
}

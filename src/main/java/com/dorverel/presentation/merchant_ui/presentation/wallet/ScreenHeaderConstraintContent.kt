/*
 * Composable content for a wallet header inside a constraint layout: a logo, a balance label
 * beside it and an animated balance below. Each composition rebuilds the references from a reset
 * scope. After the composition commits, it snapshots the scope's container into a raw constraint
 * set. The first snapshot seeds both the start and end sets, and later snapshots are sent on the
 * channel.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.util.flipAnimation
import kotlinx.coroutines.channels.Channel

private class ScreenHeaderConstraintContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<RawConstraintSet>,
    val startSet: MutableState<RawConstraintSet?>,
    val endSet: MutableState<RawConstraintSet?>,
    val uiState: WalletUiState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only the first composition labels the source; a value set earlier is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clearing the scope keeps the previous composition's references and constraints out of
        // this one.
        scope.reset()
        with(scope) {
            val (dorverelLogo, yourBalanceLabel, balanceText) = scope.createRefs()
            Image(
                painter = painterResource(id = R.drawable.ic_dorverel_yellow),
                contentDescription = "Dorverel Logo",
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .constrainAs(dorverelLogo, LogoConstraints)
                    .size(60.dp)
                    .clip(CircleShape)
            )
            UiText(
                text = stringResource(id = R.string.your_balance),
                color = Color.White,
                fontSize = 16.sp,
                modifier = Modifier.constrainAs(yourBalanceLabel) {
                    bottom.linkTo(dorverelLogo.bottom)
                    start.linkTo(parent.start, LARGE_MARGIN)
                    // The label ends a small margin before the logo, and fillToConstraints gives
                    // it all the width between that point and the parent's start margin.
                    end.linkTo(dorverelLogo.start, SMALL_MARGIN)
                    width = Dimension.fillToConstraints
                }
            )
            // A new balance value swaps the text with the flip animation, and SizeTransform(true)
            // clips the content while its size animates.
            AnimatedContent(
                targetState = uiState.walletAccount.balance,
                label = "",
                transitionSpec = {
                    flipAnimation() using SizeTransform(true)
                },
                modifier = Modifier.constrainAs(balanceText) {
                    top.linkTo(yourBalanceLabel.bottom, SMALL_MARGIN)
                    start.linkTo(parent.start, LARGE_MARGIN)
                    end.linkTo(parent.end, LARGE_MARGIN)
                    // With all four sides linked and both axes filling their constraints, the
                    // balance takes the area below the label down to the parent's bottom margin.
                    bottom.linkTo(parent.bottom, SMALL_MARGIN)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }) {
                UiLargeTitleText(text = it)
            }
        }
        // SideEffect runs after the composition is applied, so the container already holds the
        // constraints built above.
        SideEffect {
            // Cloning detaches the snapshot from the scope, which the next composition resets.
            val set = RawConstraintSet(scope.containerObject.clone())
            if (startSet.value != null && endSet.value != null) {
                // trySend does not suspend, and a set it cannot deliver is not retried.
                channel.trySend(set)
            } else {
                // On the first snapshot both states hold the same set, so start and end begin
                // identical.
                startSet.value = set
                endSet.value = startSet.value
            }
        }
    }
}

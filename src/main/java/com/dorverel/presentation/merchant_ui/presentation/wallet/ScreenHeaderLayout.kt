/*
 * Lays out a wallet header inside a ConstraintLayout scope: a round logo, a balance title anchored
 * to it, and the current balance anchored to the title, which animates when the balance changes.
 * Each invoke records the scope's helpers hash, resets the scope and creates three fresh refs,
 * then constrains each child with a fixed constraint object or with one remembered per anchor ref.
 * After the children are composed it compares the hash again and, only if it differs, schedules
 * onHelpersChanged as a side effect, so the caller hears of helper changes once composition is
 * applied.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R

class ScreenHeaderLayout(
    private val contentTracker:
    MutableState<Unit>,
    private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit,
    private
    val uiState: WalletUiState
) :
    @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Read before the reset so that it can be compared with the value left after every
        // constraint below has been declared.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the previous composition declared; createRefs runs after it so this pass
        // starts from a blank scope.
        scope.reset()
        val (dorverelLogo, yourBalance, yourBalanceValue) = scope.createRefs()
        Image(
            painter = painterResource(R.drawable.ic_dorverel_yellow),
            contentDescription = "Velora Logo",
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = dorverelLogo,
                    constrainBlock = ScreenHeaderLogoConstraints
                )
            }
                .size(60.dp)
                .clip(shape = CircleShape),
            contentScale = ContentScale.Inside
        )
        UiText(
            text = stringResource(R.string.your_balance), fontSizeTextUnit = 16.sp,
            fontColor = Color.White, modifier = with(scope) {
                Modifier.constrainAs(
                    ref = yourBalance,
                    constrainBlock = remember(key1 = dorverelLogo) {
                        // Remembered on the logo ref, so the constraint block is rebuilt only when
                        // createRefs hands back a different ref.
                        ScreenHeaderTitleConstraints(fromRef = dorverelLogo)
                    }
                )
            }
        )
        // Keyed on the balance value, so a new balance string runs the transition from the old
        // text to the new one.
        AnimatedContent(
            targetState = uiState.walletAccount.balance, modifier =
            with(scope) {
                Modifier.constrainAs(
                    ref = yourBalanceValue,
                    constrainBlock =
                    remember(key1 = yourBalance) {
                        ScreenHeaderBalanceConstraints(fromRef = yourBalance)
                    }
                )
            }, label = "",
            transitionSpec = ScreenHeaderBalanceTransition
        ) { balance ->
            UiText(text = balance, fontSizeTextUnit = 16.sp, fontColor = Color.White)
        }
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect defers the callback until this composition is applied, rather than
            // calling it mid-composition.
            SideEffect(onHelpersChanged)
        }
    }
}

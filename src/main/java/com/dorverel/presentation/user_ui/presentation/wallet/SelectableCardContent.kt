/*
 * Draws a two-option switch inside a ConstraintLayout scope: a "replace" icon and label and a
 * "log" icon and label, whose drawables and text colors swap depending on state.isLogActive().
 * Each child is positioned with constrainAs and made clickable through a handler object built from
 * onEvent. Every run writes contentTracker and resets the scope before the children are declared.
 * It then compares the scope's helpersHashCode with the value captured before the reset, and calls
 * onHelpersChanged as a side effect when the two differ.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.yellow

/**
 * Usable wherever a composable content lambda is expected; state is read on each invoke, and all
 * user actions leave only through onEvent.
 */
class SelectableCardContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: UserWalletUiState,
    private val onEvent: (UserWalletUiActionEvents) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        val helpersHash = with(scope) {
            // Captured before reset() so the comparison after the children are declared shows
            // whether composing them changed the scope's helpers.
            val helpersHash = helpersHashCode
            // Clears the refs and helpers of the previous pass so createRefs() starts from a fresh
            // set rather than adding to the old one.
            reset()
            // The icons use startGuideline and endGuideline, and the labels use bottomGuideline
            // and centerGuideline.
            val (startGuideline, endGuideline, bottomGuideline, centerGuideline) = createRefs()

            // The active option is drawn yellow and the other dark: with log active, the replace
            // icon is black and the log icon is yellow; otherwise it is the reverse.
            val painter: Painter = if (state.isLogActive()) {
                painterResource(id = R.drawable.ic_replace_black)
            } else {
                painterResource(id = R.drawable.ic_replace_yellow)
            }

            // remember(onEvent) keeps the same click handler across recompositions until onEvent
            // itself changes.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(startGuideline, SelectableCardIconConstraint)
                    .clickable(onClick = remember(onEvent) { SelectableCardIconClick(onEvent) }),
                contentScale = ContentScale.Crop
            )
            // The label's constraint is built from the icon's ref, so it is placed relative to
            // that icon. Its color follows the same rule as the icon: black when log is active,
            // yellow otherwise.
            Text(
                modifier = Modifier
                    .constrainAs(bottomGuideline, remember(startGuideline) { SelectableCardLabelConstraint(startGuideline) })
                    .clickable(onClick = remember(onEvent) { SelectableCardLabelClick(onEvent) }),
                text = stringResource(id = R.string.user_replace),
                color = if (state.isLogActive()) Color.Black else yellow,
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.bahij_bold
                    )
                )
            )

            val painter2: Painter = if (state.isLogActive()) {
                painterResource(id = R.drawable.ic_log_yellow)
            } else {
                painterResource(id = R.drawable.ic_log_dark)
            }

            Image(
                painter = painter2,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(endGuideline, SelectableCardIcon2Constraint)
                    .clickable(onClick = remember(onEvent) { SelectableCardIcon2Click(onEvent) }),
                contentScale = ContentScale.Crop
            )
            // Mirrors the first label, anchored to the log icon, with the colors inverted: yellow
            // when log is active.
            Text(
                modifier = Modifier
                    .constrainAs(centerGuideline, remember(endGuideline) { SelectableCardLabel2Constraint(endGuideline) })
                    .clickable(onClick = remember(onEvent) { SelectableCardLabel2Click(onEvent) }),
                text = stringResource(id = R.string.user_log),
                color = if (state.isLogActive()) yellow else Color.Black,
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(
                        R.font.bahij_bold
                    )
                )
            )

            // Returns the pre-reset hash out of the with block for the check below.
            helpersHash
        }
        // SideEffect runs only after this composition is applied, so onHelpersChanged never fires
        // for a pass that is discarded.
        if (helpersHash != scope.helpersHashCode) {
            SideEffect(block = onHelpersChanged)
        }
    }
}

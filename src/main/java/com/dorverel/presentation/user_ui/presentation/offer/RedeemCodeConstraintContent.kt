/*
 * Draws the lower action area of an offer-details screen inside a ConstraintLayout and picks its
 * content from state.replaceState: a done message, a contact link, or a pair of issue and done
 * actions. Invoking the class marks the content tracker, resets the scope and creates fresh
 * references, then places each composable against them. Each constraint block is remembered, keyed
 * on the reference it is built from. After composition the scope's helper hash is compared with
 * the value read before the reset, and onHelpersChanged is scheduled when they differ.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.red_Dark

/**
 * The scope, tracker and callbacks are all supplied by the caller; context is read only to build
 * the click handler in the Issue branch.
 */
internal class RedeemCodeConstraintContent(
    private val contentTracker: MutableState<Any?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val state: OfferDetailsUiState,
    private val onEvent: (OfferDetailsEvent) -> Unit,
    private val dirty: Int,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // Signals the layout that its content has been recomposed
        contentTracker.value = Unit
        // This is read before reset so that the check at the end of invoke can tell whether this
        // composition added or removed helpers.
        val helpersHashCode = scope.helpersHashCode
        // The scope is cleared before createRefs, so each recomposition starts from a fresh set of
        // references.
        scope.reset()
        // Six references are taken, but the Done and Issue branches use only dividerRef and
        // actionTextRef; the rest are placed only when the state is Idle.
        val refs = scope.createRefs()
        val dividerRef = refs.component1()
        val verticalDividerRef = refs.component2()
        val alertIconRef = refs.component3()
        val trueSignRef = refs.component4()
        val issueTextRef = refs.component5()
        val actionTextRef = refs.component6()
        // 0.3f becomes Dp(0.3f), which is used both as the thickness of each divider and as the
        // width of the vertical one.
        val lineThickness = 0.3f
        with(scope) {
            // The top divider is drawn in every state, and each branch builds its first constraint
            // from dividerRef.
            HorizontalDivider(
                modifier = Modifier.constrainAs(dividerRef, RedeemCodeConstraint1).fillMaxWidth(),
                thickness = Dp(lineThickness),
                color = Color.Gray
            )
            // Any state other than the three listed falls to the empty else branch, which leaves
            // only the top divider.
            when (state.replaceState) {
                ReplaceStateNew.Done -> {
                    Text(
                        text = stringResource(R.string.replace_coupon_done_message),
                        modifier = Modifier.constrainAs(
                            actionTextRef,
                            remember(dividerRef) { RedeemCodeConstraintBatch2(dividerRef) }
                        ),
                        color = Color(0xFFFFBE00),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center
                    )
                }
                // Unlike the Idle handlers, this click handler is not remembered, so a new one is
                // built from context on each recomposition.
                ReplaceStateNew.Issue -> {
                    Text(
                        text = stringResource(R.string.connect_with_us),
                        modifier = Modifier.constrainAs(
                            actionTextRef,
                            remember(dividerRef) { RedeemCodeConstraintBatch3(dividerRef) }
                        ).clickable(
                            onClick = RedeemCodeClick4(context)
                        ),
                        color = Color(0xFFFFBE00),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center
                    )
                }
                // The Idle elements form a chain: the vertical divider is built from dividerRef,
                // both icons from the vertical divider, and each text from its icon.
                ReplaceStateNew.Idle -> {
                    // A HorizontalDivider given width lineThickness and half the available height
                    // shows as a short vertical line.
                    HorizontalDivider(
                        modifier = Modifier.constrainAs(
                            verticalDividerRef,
                            remember(dividerRef) { RedeemCodeConstraint5(dividerRef) }
                        ).width(Dp(lineThickness)).fillMaxHeight(0.5f),
                        thickness = Dp(lineThickness),
                        color = Color.Gray
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_alert),
                        contentDescription = "",
                        modifier = Modifier.constrainAs(
                            alertIconRef,
                            remember(verticalDividerRef) { RedeemCodeConstraint6(verticalDividerRef) }
                        )
                    )
                    // The handler is remembered on onEvent, so the same lambda is kept across
                    // recompositions until onEvent changes.
                    Text(
                        text = stringResource(R.string.encounter_issue),
                        modifier = Modifier.constrainAs(
                            issueTextRef,
                            remember(alertIconRef) { RedeemCodeConstraint7(alertIconRef) }
                        ).clickable(onClick = remember(onEvent) { RedeemCodeClick8(onEvent) }),
                        color = red_Dark,
                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_true_sign),
                        contentDescription = "",
                        modifier = Modifier.constrainAs(
                            trueSignRef,
                            remember(verticalDividerRef) { RedeemCodeConstraint9(verticalDividerRef) }
                        )
                    )
                    // actionTextRef is shared with the other branches; only one branch runs per
                    // composition, so it is placed once.
                    Text(
                        text = stringResource(R.string.replace_done),
                        modifier = Modifier.constrainAs(
                            actionTextRef,
                            remember(trueSignRef) { RedeemCodeConstraint10(trueSignRef) }
                        ).clickable(onClick = remember(onEvent) { RedeemCodeClick11(onEvent) }),
                        color = green,
                        fontFamily = FontFamily(Font(R.font.bahij_bold))
                    )
                }
                else -> {
                }
            }
        }
        // Helpers were added or removed during composition, so the layout must rebuild them
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback after the composition is applied, not during
            // composition.
            SideEffect(onHelpersChanged)
        }
    }
}

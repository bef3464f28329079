/*
 * Builds the redeem-code area of the offer screen as a callable object that can stand in for
 * composable content. Each run writes the content tracker, records the composition source and
 * resets the scope. It then puts a top divider in place and adds the children that
 * state.replaceState selects: two clickable choices when idle, a contact prompt for an issue, or a
 * message once done. Clicks go out through onEvent. Last, it remembers an effect built from the
 * start and end states and the channel, and runs it through SideEffect.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.Green
import com.dorverel.presentation.compose.ui.theme.Red_Dark
import kotlinx.coroutines.channels.Channel

/**
 * Holds what one composition of the content needs; contentTracker is the same state the measure
 * policy reads, and start, end and channel feed only the effect built at the end.
 */
class RedeemCodeConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val state:OfferDetailsUiState,
    private val onEvent:(OfferDetailsUiEvent)->Unit,
    private val dirty: Int,
    private val context: Context
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        contentTracker.value = Unit
        if (compositionSource.value == CompositionSource.Unknown)
            compositionSource.value = CompositionSource.Content

        scope.reset()
        with(scope) {
            // All six refs are created on every run, though the Issue and Done branches constrain
            // only divider1 and replaceTxt.
            val (divider1,divider2,alertIcon,trueIcon,issueTxt,replaceTxt) = scope.createRefs()

            HorizontalDivider(modifier = Modifier.constrainAs(divider1) { top.linkTo(parent.top) }.fillMaxWidth(), thickness = 0.3.dp, color = Color.Gray)
            // The branch decides which children exist; for example, going from Idle to Done
            // removes both icons, the vertical divider and the issue text, leaving one centered
            // message under divider1.
            when(state.replaceState){
                ReplaceStateNew.Idle -> {
                    // Centre line of the idle row: centered between the parent's start and end
                    // under divider1, 0.3 dp wide and half the parent's height, with the icons and
                    // labels hanging off its two sides.
                    VerticalDivider(thickness = 0.3.dp, color = Color.Gray , modifier = Modifier
                        .constrainAs(divider2) {
                            top.linkTo(divider1.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .width(0.3.dp)
                        .fillMaxHeight(0.5f)
                    )
                    // Sits on the divider's start side, vertically centered on it; the issue text
                    // is chained one step further toward start.
                    Image(painter = painterResource(id = R.drawable.ic_alert), contentDescription = "", colorFilter = null , modifier = Modifier.constrainAs(alertIcon) {
                        top.linkTo(divider2.top)
                        bottom.linkTo(divider2.bottom)
                        end.linkTo(divider2.start)
                    }
                    )
                    Text(
                        text = stringResource(R.string.encounter_issue),
                        modifier = Modifier
                            .constrainAs(issueTxt) {
                                top.linkTo(alertIcon.top)
                                bottom.linkTo(alertIcon.bottom)
                                end.linkTo(alertIcon.start)
                            }
                            .clickable {
                                onEvent(OfferDetailsUiEvent.OnClickReplaceIssue)
                            },
                        color = Red_Dark,
                        fontFamily = FontFamily(
                            Font(R.font.bahij_bold)
                        )
                    )
                    // Mirrors the alert icon on the divider's end side, with the done label
                    // chained beyond it.
                    Image(painter = painterResource(id = R.drawable.ic_true_sign), contentDescription = "", colorFilter = null , modifier = Modifier.constrainAs(trueIcon) {
                        top.linkTo(divider2.top)
                        bottom.linkTo(divider2.bottom)
                        start.linkTo(divider2.end)
                    }
                    )
                    Text(
                        text = stringResource(R.string.replace_done),
                        modifier = Modifier
                            .constrainAs(replaceTxt) {
                                top.linkTo(trueIcon.top)
                                bottom.linkTo(trueIcon.bottom)
                                start.linkTo(trueIcon.end)
                            }
                            .clickable {
                                onEvent(OfferDetailsUiEvent.OnClickReplaceDone)
                            },
                        color = Green,
                        fontFamily = FontFamily(
                            Font(R.font.bahij_bold)
                        )
                    )
                }
                // Only the contact prompt is shown; its click goes to a Context extension instead
                // of onEvent.
                ReplaceStateNew.Issue -> {
                    Text(
                        text = stringResource(R.string.connect_with_us),
                        modifier = Modifier
                            .constrainAs(replaceTxt) {
                                top.linkTo(divider1.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .clickable { context.showIssueOnDWhatsapp() },
                        color = Color(0xFFFFBE00),
                        fontFamily = FontFamily(
                            Font(R.font.bahij_bold)
                        ),
                        textAlign = TextAlign.Center
                    )
                }
                // The done message has no click handler, so nothing in this state reports back.
                ReplaceStateNew.Done -> {
                    Text(
                        text = stringResource(R.string.replace_coupon_done_message),
                        modifier = Modifier
                            .constrainAs(replaceTxt) {
                                top.linkTo(divider1.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                        color = Color(0xFFFFBE00),
                        fontFamily = FontFamily(
                            Font(R.font.bahij_bold)
                        ),
                        textAlign = TextAlign.Center
                    )
                }
                else -> {}
            }
        }
        val effectFun = remember(scope,channel) {
            // Remembered on scope and channel, so the effect is built once for each pair;
            // SideEffect then runs it after each successful composition.
            scope.getEffectFun(
                constraintSetStart = start,
                constraintSetEnd = end,
                channel = channel,
            )
        }
        SideEffect(
            effectFun
        )
    }

    /**
     * Callers invoke the class with a Composer and the changed bitmask, and both pass unchanged to
     * the content lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a (Composer, Int) function, so it is called with the same arguments
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

}

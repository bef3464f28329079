/*
 * Draws the bottom action row of a gift counter card inside a ConstraintLayout scope, picking its
 * children from uiState.replaceState. Each call marks contentTracker so the measure policy
 * re-runs, records that composition came from content, resets the scope and places a gray top
 * line. Below it, the code shows either issue and done actions around a vertical divider, a
 * centered done message, or a contact link. Taps send CounterIntent.Issue or CounterIntent.Done
 * with giftId to counterVM. After the composition is applied, a SideEffect sends the end
 * constraint set, or else the start one, to channel.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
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
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.channels.Channel
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.red_Dark

internal class ConstraintContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val uiState: CounterUiState,
    private val context: Context,
    private val counterVM: CounterVM,
    private val giftId: Int
) {


    @Composable
    operator fun invoke() {
        // ConstraintMeasurePolicy reads contentTracker inside measure, so this write makes each
        // recomposition of this content force a new measure pass.
        contentTracker.value = Unit
        // Only the first composition turns Unknown into Content; any other value already stored is
        // left unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and links from the previous pass, so createRefs hands out fresh
        // references and no old links remain when replaceState changes.
        scope.reset()
        with(scope) {
            // Six refs are created on every pass, but the Done and Issue branches constrain only
            // topLine and message.
            val (topLine, divider, icon, sign, issueMsg, message) = createRefs()

            // The top line declares no links, only a width that fills its constraints; every
            // branch anchors its content below it.
            val ConstrainTop: ConstrainScope.() -> Unit = {
                width = Dimension.fillToConstraints
            }
            Divider(
                modifier = Modifier
                    .constrainAs(topLine, ConstrainTop)
                    .fillMaxWidth(),
                thickness = 0.3.dp, color = Color.Gray
            )

            when (uiState.replaceState) {
                ReplaceGiftState.Idle -> {

                    // The vertical divider is centered horizontally just under the top line; issue
                    // items extend toward start from it, done items toward end.
                    val ConstrainDivider: ConstrainScope.() -> Unit = {
                        top.linkTo(topLine.bottom)
                        this.start.linkTo(parent.start)
                        this.end.linkTo(parent.end)
                    }
                    // A width of 0.3 dp and fillMaxHeight(0.5f) make this a thin vertical bar half
                    // the available height.
                    Divider(
                        modifier = Modifier
                            .constrainAs(divider, ConstrainDivider)
                            .width(0.3.dp)
                            .fillMaxHeight(0.5f),
                        thickness = 0.3.dp, color = Color.Gray
                    )

                    // linkTo(top, bottom) centers the icon vertically on the divider, and its end
                    // link puts it just before the divider.
                    val ConstrainAlertIcon: ConstrainScope.() -> Unit = {
                        linkTo(divider.top, divider.bottom)
                        this.end.linkTo(divider.start)
                    }
                    Image(
                        modifier = Modifier
                            .constrainAs(icon, ConstrainAlertIcon),
                        painter = painterResource(id = R.drawable.ic_alert),
                        contentDescription = ""
                    )

                    // The issue text continues the start-side chain, centered on the icon and
                    // ending at the icon's start.
                    val ConstrainIssue: ConstrainScope.() -> Unit = {
                        linkTo(icon.top, icon.bottom)
                        this.end.linkTo(icon.start)
                    }
                    Text(
                        modifier = Modifier
                            .constrainAs(issueMsg, ConstrainIssue)
                            .clickable {
                                // Sends the issue intent for this gift; what replaceState becomes
                                // afterwards is decided by counterVM, not here.
                                counterVM.triggerIntent(CounterIntent.Issue(giftId))
                            },
                        text = stringResource(id = R.string.encounter_issue),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        color = red_Dark
                    )

                    // Mirrors the alert icon on the end side of the divider.
                    val ConstrainDone: ConstrainScope.() -> Unit = {
                        linkTo(divider.top, divider.bottom)
                        this.start.linkTo(divider.end)
                    }
                    Image(
                        modifier = Modifier
                            .constrainAs(sign, ConstrainDone),
                        painter = painterResource(id = R.drawable.ic_true_sign),
                        contentDescription = ""
                    )

                    // The message ref is reused in every branch; here it is the done label, while
                    // in the other branches it is the centered text.
                    val ConstraintDoneMsg: ConstrainScope.() -> Unit = {
                        linkTo(sign.top, sign.bottom)
                        this.start.linkTo(sign.end)
                    }
                    Text(
                        modifier = Modifier
                            .constrainAs(message, ConstraintDoneMsg)
                            .clickable {
                                counterVM.triggerIntent(CounterIntent.Done(giftId))
                            },
                        text = stringResource(id = R.string.replace_done),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        color = green
                    )
                }
                // After done, only a centered message under the top line remains, with no click
                // action.
                ReplaceGiftState.Done  -> {

                    val ConstrainDoneMessage: ConstrainScope.() -> Unit = {
                        this.start.linkTo(parent.start)
                        this.end.linkTo(parent.end)
                        top.linkTo(topLine.bottom)
                    }
                    Text(
                        modifier = Modifier
                            .constrainAs(message, ConstrainDoneMessage),
                        text = stringResource(id = R.string.replace_coupon_done_message),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        color = Color(0xFFFFBE00),
                        textAlign = TextAlign.Center
                    )
                }
                // After an issue, a centered text opens the contact screen through
                // context.openContactUs().
                ReplaceGiftState.Issue -> {

                    val ConstrainConnectWithUs: ConstrainScope.() -> Unit = {
                        this.start.linkTo(parent.start)
                        this.end.linkTo(parent.end)
                        top.linkTo(topLine.bottom)
                    }
                    Text(
                        modifier = Modifier
                            .constrainAs(message, ConstrainConnectWithUs)
                            .clickable {
                                context.openContactUs()
                            },
                        text = stringResource(id = R.string.connect_with_us),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        color = Color(0xFFFFBE00),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // Hands the latest constraints to the layout once the composition has been applied.
        val sideEffectBlock: () -> Unit = remember(scope, channel) {
            {
                // end takes priority over start. If start is A and end is B, B is sent. If only
                // start is set, A is sent. If both are null, nothing is sent.
                val constraintSet = end.value ?: start.value
                if (constraintSet != null) {
                    // trySend does not suspend: if the channel cannot accept the set right now,
                    // the set is dropped instead of blocking composition.
                    channel.trySend(constraintSet)
                }
            }
        }
        // SideEffect runs after every successful recomposition, so the send repeats on each pass,
        // not just once; the remembered block reads start and end only when it runs.
        SideEffect(sideEffectBlock)
    }
}

/*
 * Draws a two-choice selector, phone number or email, inside a ConstraintLayout. The active choice
 * is a white rounded card half the container wide, and the other choice is plain clickable text
 * beside it. Each time it runs, it marks the shared tracker and composition source, resets the
 * scope, creates four references and lays out one card and one text according to
 * isPhoneButtonActive. Tapping the text calls onButtonClicked with true for phone and false for
 * email. After composition a SideEffect captures the scope's constraints: it fills start and end
 * the first time and sends them through the channel on later passes.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import kotlinx.coroutines.channels.Channel

/**
 * Composable content for a ConstraintLayout. The tracker, source ref, scope, channel and the start
 * and end states are shared with whoever builds it, and invoke writes to all of them.
 */
class ConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isPhoneButtonActive: Boolean,
    private val onButtonClicked : (Boolean) -> Unit,
    private val dirty: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Assigned on every invocation, so code that shares contentTracker sees each time the
        // content runs.
        contentTracker.value = Unit
        // Only the Unknown value is replaced; any other source already recorded is left as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the references of the previous pass, so createRefs below starts again from an
        // empty scope.
        scope.reset()
        // All four refs are always created, in the same order, although each branch uses only two
        // of them.
        val references =
            scope.createRefs()
        val phoneNumberCard =
            references.component1()
        val emailCard =
            references.component2()
        val phoneNumberText =
            references.component3()
        val emailText =
            references.component4()
        if (isPhoneButtonActive) {
            Card(
                modifier = with(scope) {
                    Modifier
                        .constrainAs(
                            ref = phoneNumberCard
                        ) {
                            // Inside this block start, top and bottom are the ConstrainScope's
                            // anchors, not this class's start state.
                            start.linkTo(anchor = parent.start)
                            top.linkTo(anchor = parent.top)
                            bottom.linkTo(anchor = parent.bottom)
                        }
                }
                    .fillMaxWidth(fraction = 0.5f)
                    .fillMaxHeight()
                    .padding(start = VERY_SMALL_MARGIN, top = VERY_SMALL_MARGIN, bottom = VERY_SMALL_MARGIN),
                shape = RoundedCornerShape(SMALL_MARGIN),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
                content = {
                    Text(
                        text = stringResource(id = R.string.mobile_number),
                        modifier = Modifier.fillMaxWidth(),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center,
                        color = Color.Black
                    )
                }
            )
            // The text sits between the card's end and the parent's end. In a 400 px container the
            // card is 200 px and the text 180 px, centred in the remaining 200 px with 10 px on
            // each side.
            val modifier2 =
                with(scope) {
                    Modifier.constrainAs(
                        ref = emailText,
                        constrainBlock = fun ConstrainScope.() {
                            end.linkTo(anchor = parent.end)
                            start.linkTo(anchor = phoneNumberCard.end)
                            top.linkTo(anchor = parent.top)
                            bottom.linkTo(anchor = parent.bottom)
                        }
                    )
                }.fillMaxWidth(fraction = 0.45f)
            // Remembered separately in each branch. With indication null, a tap shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Choosing email reports false.
            Text(text = stringResource(id = R.string.email), modifier = modifier2.clickable(
                interactionSource = interactionSource,
                indication = null, onClick = {
                    onButtonClicked(false)
                }),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Center,
                color = Color.Black)
        } else {
            Card(
                modifier = with(scope) {
                    Modifier
                        .constrainAs(
                            ref = emailCard
                        ) {
                            // The email card is held to the top-right corner and gets its full
                            // height from fillMaxHeight.
                            end.linkTo(anchor = parent.end)
                            top.linkTo(anchor = parent.top)
                        }
                }
                    .fillMaxWidth(fraction = 0.5f)
                    .fillMaxHeight()
                    .padding(top = VERY_SMALL_MARGIN, end = VERY_SMALL_MARGIN, bottom = VERY_SMALL_MARGIN),
                shape = RoundedCornerShape(SMALL_MARGIN),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
                content = {
                    Text(
                        text = stringResource(id = R.string.email),
                        modifier = Modifier.fillMaxWidth(),
                        fontFamily = FontFamily(Font(R.font.bahij_bold)),
                        textAlign = TextAlign.Center,
                        color = Color.Black
                    )
                }
            )
            // Mirrors the phone branch: the phone text is centred between the parent's start and
            // the email card's start.
            val modifier4 =
                with(scope) {
                    Modifier.constrainAs(
                        ref = phoneNumberText,
                        constrainBlock = fun ConstrainScope.() {
                            end.linkTo(anchor = emailCard.start)
                            start.linkTo(anchor = parent.start)
                            top.linkTo(anchor = parent.top)
                            bottom.linkTo(anchor = parent.bottom)
                        }
                    )
                }.fillMaxWidth(fraction = 0.45f)
            val interactionSource = remember { MutableInteractionSource() }
            // Choosing phone reports true.
            Text(text = stringResource(id = R.string.mobile_number), modifier = modifier4.clickable(
                interactionSource = interactionSource,
                indication = null, onClick = {
                    onButtonClicked(true)
                }),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Center,
                color = Color.Black)
        }
        // The first pass seeds both states; later passes send the new constraints through the channel.
        SideEffect(fun() {
            // Built from a clone of the container rather than the container itself, because the
            // next pass resets and refills the container.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            // start and end are the class's shared states here, not anchors. Once both hold a set,
            // later passes only send. trySend does not suspend, and its result is ignored.
            if (start.value != null && end.value != null) {
                channel.trySend(element = constraintSet)
            } else {
                // On the first pass both states get the same set object, with end taken from
                // start.
                start.value = constraintSet
                end.value = start.value
            }
        }
        )
    }
}

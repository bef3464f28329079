/*
 * Builds the landscape delivery-dues screen as the content of a ConstraintLayout: a back button
 * with a title, a column for entering the amount with a confirm button, and a rotated number-pad
 * panel. The class is itself a composable function, so each composition of the layout's content
 * calls invoke. Each call resets the shared ConstraintLayoutScope, creates four fresh references
 * and binds every top-level child to one of them. It then compares the scope's helper hash to
 * decide whether to notify the caller. Back, confirm and digit callbacks pass straight through to
 * the child composables, and invoke's only writes are to contentTracker and the scope.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * All inputs arrive through the constructor, so one instance captures a single snapshot of state
 * and callbacks; contentTracker and scope are owned outside this class and are written to by
 * invoke.
 */
internal class LandscapeConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onClickBack: () -> Unit,
    private val dirty: Int,
    private val state: DeliveryDetailsUiState,
    private val onClickConfirm: () -> Unit,
    private val onNumberClicked: (String) -> Unit
) : @Composable (() -> Unit) {

    @Composable
    override fun invoke() {
        // Marks the content as recomposed so the layout re-measures
        contentTracker.value = Unit
        // The hash is captured before reset so it can be compared with the value after this pass
        // has added its own constraints and helpers.
        val helpersHashCode = scope.helpersHashCode
        // Reset must come before createRefs so this pass starts from an empty set of references
        // and helpers rather than adding to those of the previous composition.
        scope.reset()
        // Destructuring takes four references, and each top-level child below is bound to exactly
        // one of them through constrainAs.
        val (backKey, backRowKey, confirmKey, numberBoxKey) = scope.createRefs()
        with(scope) {
            // This is an invisible 1dp by 1dp anchor pinned to the parent's top-start corner; the
            // other children position themselves from its end and bottom edges.
            Spacer(
                modifier = Modifier
                    .height(1.dp)
                    .width(1.dp)
                    .constrainAs(backKey) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
            )

            // ---------------------- Back and title ----------------------
            Row(
                modifier = Modifier
                    .constrainAs(backRowKey) {
                        top.linkTo(parent.top)
                        start.linkTo(backKey.end)
                    }
                    .padding(MEDIUM_MARGIN),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 38.sdp card has 10.sdp of icon padding on each side, which leaves 18.sdp for
                // the arrow drawable; a tap anywhere on the card calls onClickBack.
                Card(
                    onClick = onClickBack,
                    modifier = Modifier
                        .size(38.sdp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 2.dp,
                    )
                ) {
                    Icon(
                        modifier = Modifier.padding(10.sdp),
                        painter = painterResource(id = R.drawable.ic_line_icon_arrow_left),
                        contentDescription = null,
                        tint = Color.Black,
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                UiText(
                    text = stringResource(R.string.confirm), fontSize = 14.sp,
                    color = Color.Black
                )
            }

            // Only vertical constraints are set, from the anchor's bottom to the back row's top,
            // so ConstraintLayout centres the column between those two edges; no horizontal
            // constraint is given here.
            Column(
                modifier = Modifier
                    .constrainAs(confirmKey) {
                        linkTo(
                            top = backKey.bottom,
                            bottom = backRowKey.top,
                        )
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The column aligns its children to the start. The image and the heading override
                // that with CenterHorizontally, while the amount row and the button fill the width
                // instead.
                Image(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    painter = painterResource(id = R.drawable.ic_delivery_payment_merchant),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.height(8.dp))

                UiText(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.enter_delivery_dues_amount),
                    color = primary,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
                Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = MEDIUM_MARGIN),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Forcing left-to-right keeps the amount's digits in written order even in a
                    // right-to-left locale; the currency label beside it still follows the
                    // screen's direction.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr,
                    ) {
                        ConfirmAmountContent(state = state)
                    }
                    Spacer(modifier = Modifier.width(MEDIUM_MARGIN))
                    UiText(
                        text = stringResource(R.string.sar), fontSize = 14.sp,
                        color = Color(0xFF0E4167)
                    )
                }
                // The button is disabled whenever state.screenSate.isLoading is true, so confirm
                // taps are ignored while the screen state reports loading.
                ConfirmButton(
                    modifier = Modifier
                        .padding(MEDIUM_MARGIN)
                        .fillMaxWidth(),
                    color = Color.White,
                    backgroundColor = Color(0xFF1771B5),
                    isEnabled = !state.screenSate.isLoading,
                    buttonText = stringResource(id = R.string.confirm),
                    onClickButton = onClickConfirm
                )
            }
            // Top and bottom both link to the anchor's bottom edge, so with equal anchors the box
            // is centred on that single line, half above and half below.
            Box(
                modifier = Modifier
                    .constrainAs(numberBoxKey) {
                        linkTo(
                            top = backKey.bottom,
                            bottom = backKey.bottom,
                        )
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // rotate(270f) turns the drawing a quarter-turn counter-clockwise without changing
                // the measured size, and FillBounds stretches the image to the box first. On a
                // non-square box, the turned image therefore overhangs on one axis and falls short
                // on the other.
                Image(
                    painter = painterResource(id = R.drawable.bc_number_pad_cashback_new),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .rotate(270f),
                    contentScale = ContentScale.FillBounds
                )

                // The transparent container with rounded top corners lets the rotated background
                // show behind the number pad while clipping the pad's top corners.
                Card(
                    modifier = Modifier.wrapContentHeight(),
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.Transparent
                    )
                ) {
                    // Each key press is forwarded unchanged to onNumberClicked, and dirty is
                    // passed through as unUsed.
                    NumberPadContent(onNumberClicked = onNumberClicked, unUsed = dirty)
                }
            }
        }

        // If this pass changed the helpers, SideEffect schedules onHelpersChanged to run after the
        // composition is applied rather than during composition itself.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(effect = onHelpersChanged)
        }
    }
}

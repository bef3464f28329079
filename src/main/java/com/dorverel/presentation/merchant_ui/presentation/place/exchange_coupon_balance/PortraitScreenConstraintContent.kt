/*
 * Builds the portrait layout of a coupon balance entry screen inside a caller-supplied
 * ConstraintLayoutScope. It has three constrained regions: a header row with a back button and
 * title, a middle column with an image, a prompt and the amount, and a bottom box holding the
 * number pad card. A single couponType check picks the text and images for every region. All
 * mutable state (the two MutableState slots, the channel, the tracker and the composition-source
 * Ref) belongs to the caller, and invoke writes to some of it on each pass. Each pass resets the
 * scope, creates the refs, constrains the three regions, then schedules a remembered side effect.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import kotlinx.coroutines.channels.Channel

/**
 * Keeps no state of its own; it only carries references and callbacks into invoke, so its shared
 * parameters must outlive each composition that calls it.
 */
class PortraitScreenConstraintContent(
    private val uiState: ExchangeCouponBalanceUiState,
    private val couponType: String,
    private val onClickBack: () -> Unit,
    private val onNumberClicked: (String) -> Unit,
    private val onClickConfirm: () -> Unit,
    private val dirty: Int,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<Unit>,
    private val scope: ConstraintLayoutScope,
    private val compositionSource: Ref<CompositionSource>,
    private val contentTracker: MutableState<Unit>
) {
    @Composable
    fun invoke() {
        // This write happens on every pass, before the scope is reset.
        contentTracker.value = Unit
        // The first composition that reaches here comes from the content block
        if (compositionSource.value === CompositionSource.Unknown) {
            // Only the Unknown value is replaced, so a source that was already recorded is left as
            // it is on later passes.
            compositionSource.value = CompositionSource.Content
        }

        // Clears the references left by the previous pass, so createRefs below yields a fresh set
        // of three in the same order on every pass.
        scope.reset()
        // Destructuring takes the first three refs, in order, for the title, content and bottom
        // regions.
        val (titleRef, contentRef, bottomRef) = scope.createRefs()

        Row(
            modifier = with(scope) {
                // Padding follows constrainAs in the chain, so the MEDIUM_MARGIN inset lies inside
                // the area the title constraint positions.
                Modifier.constrainAs(
                    titleRef,
                    constrainBlock = portraitTitleConstraint
                )
            }.padding(MEDIUM_MARGIN),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            IconButton(onClick = onClickBack) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_back_arrow),
                    contentDescription = null,
                    tint = Color.Black,
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            // Only the exact, case-sensitive string "CASHBACK" picks the cashback resources. Any
            // other value, including an empty one, falls to the withdraw variant, and every image
            // and label below follows the same rule.
            UiText(
                text = if (couponType == "CASHBACK") stringResource(id = R.string.add_points)
                else stringResource(
                    id = R.string.withdraw
                ),
                color = Color.Black,
                fontSize = 14.sp
            )

        }

        Column(
            modifier = with(scope) {
                Modifier.constrainAs(
                    contentRef,
                    constrainBlock = remember(
                        titleRef, bottomRef
                    ) {
                        portraitColumnConstraint(titleRef, bottomRef)
                    }
                )
            },
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {

            Image(
                painter = if (couponType == "CASHBACK") painterResource(id = R.drawable.ic_cashback_coupon_balance)
                else painterResource(
                    id = R.drawable.ic_hand_and_credit
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(8.dp))

            UiText(
                text = if (couponType == "CASHBACK") stringResource(id = R.string.enter_the_invoice_amount)
                else stringResource(
                    id = R.string.enter_the_withdraw_amount
                ),
                color = primary,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

            // Fills the width with only a horizontal MEDIUM_MARGIN inset, and centres the amount
            // and its unit label on both axes.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        horizontal = MEDIUM_MARGIN,
                        vertical = 0.dp
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Forces left-to-right layout for the amount content only. The unit label outside
                // this provider keeps the ambient direction, so in a right-to-left layout the Row
                // places the label to the left of the amount.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

                    ExchangeCouponBalanceCurrencyContent(uiState = uiState)

                }

                Spacer(modifier = Modifier.width(MEDIUM_MARGIN))

                UiText(
                    text = stringResource(id = R.string.sar),
                    color = Color(0xFF0E4167),
                    fontSize = 14.sp
                )


            }

        }

        Box(
            modifier = with(scope) {
                // Children stack in declaration order: the stretched background first, then the
                // top image, then the card, which is drawn above both.
                Modifier.constrainAs(
                    bottomRef,
                    constrainBlock = portraitBottomConstraint
                )
            },
            contentAlignment = Alignment.TopStart
        ) {

            // FillBounds stretches the background to the box's exact size and ignores its aspect
            // ratio.
            Image(
                painter = if (couponType == "CASHBACK") painterResource(id = R.drawable.bc_number_pad_cashback)
                else painterResource(
                    id = R.drawable.bc_number_pad_withdrawal
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            Image(
                painter = if (couponType == "CASHBACK") painterResource(id = R.drawable.ic_number_pad_top_cashback)
                else painterResource(
                    id = R.drawable.ic_number_pad_top_withdrawal
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopCenter)
            )

            // The transparent container lets the background images show through, and only the two
            // top corners are rounded, at 20dp each.
            Card(
                modifier = Modifier.wrapContentHeight(),
                colors = CardDefaults.cardColors(
                    containerColor = Color.Transparent
                ),
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
            ) {

                // Callbacks, couponType and dirty are passed through unchanged, so number presses
                // and confirm go straight to the caller.
                ExchangeCouponBalanceCardContent(
                    uiState = uiState,
                    onClickConfirm = onClickConfirm,
                    dirty = dirty,
                    onNumberClicked = onNumberClicked,
                    couponType = couponType
                )

            }

        }

        // Keyed on scope and channel only. While both stay the same, the existing instance is kept
        // even if start or end are replaced with other state objects.
        val sideEffect =
            remember(scope, channel) {
                ExchangeCouponBalanceSideEffect(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel
                )
            }
        // SideEffect runs the effect after every composition of this content that commits
        // successfully, and never during a composition that is discarded.
        SideEffect(effect = sideEffect)
    }
}

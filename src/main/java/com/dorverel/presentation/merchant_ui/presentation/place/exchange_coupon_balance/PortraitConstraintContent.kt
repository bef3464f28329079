/*
 * Lays out the portrait coupon-balance screen inside a given ConstraintLayoutScope as three
 * constrained regions: a header row, a middle column showing the entered amount, and a bottom box
 * holding the number pad. Content() resets the scope, creates the three refs, and attaches each
 * region through constraint helpers, where the middle column references the other two refs. Each
 * image and string picks its cashback variant only when couponType equals "CASHBACK"; any other
 * value, null included, gets the withdrawal variant. After laying out, Content() compares the
 * scope's helpers hash with the value read before the reset and reports a change through
 * onHelpersChanged.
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
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Holds the scope, state and callbacks that Content() reads each time it composes; the screen's
 * behaviour comes from the callbacks, so this class only arranges and forwards them.
 */
class PortraitConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val contentTracker: MutableState<Unit>,
    private val dirty: Int,
    private val onHelpersChanged: () -> Unit,
    private val onClickBack: () -> Unit,
    private val couponType: String?,
    private val uiState: ExchangeCouponBalanceUiState,
    private val onClickConfirm: () -> Unit,
    private val onNumberClicked: (String) -> Unit,
) {

    @Composable
    fun Content() {
        // Marks the constraint content as recomposed
        contentTracker.value = Unit
        // Reads the hash before reset() and before any constrainAs block runs, so the check at the
        // end of Content() can detect whether this pass changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clears the refs and constraint tasks left by the previous composition, so createRefs()
        // below starts from a fresh set instead of adding to it.
        scope.reset()
        // All three refs come from one call so the middle column can reference the bottom box's
        // ref even though that box is constrained later in the code.
        val (conLayoutFirstLine, conLayoutSecondColumn, conLayoutBC) = scope.createRefs()

        Row(
            modifier = with(scope) {
                Modifier
                    .constrainAs(conLayoutFirstLine) {
                        FullWidthTopConstraints(this)
                    }
                    .padding(MEDIUM_MARGIN)
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            IconButton(
                onClick = onClickBack,
                content = { ExchangeCouponBalanceBackIcon() }
            )
            Spacer(modifier = Modifier.width(12.dp))
            // A couponType of "CASHBACK" shows add_points, while "WITHDRAW", any other string or
            // null shows withdraw.
            UiText(
                text = if (couponType == "CASHBACK") stringResource(id = R.string.add_points) else stringResource(
                    id = R.string.withdraw
                ),
                fontSize = 14.sp,
                color = Color.Black,
            )
        }

        Column(
            modifier = with(scope) {
                Modifier
                    .constrainAs(conLayoutSecondColumn) {
                        // BackRowNumberPadConstraints returns a lambda, which is then invoked on
                        // this constrain scope; it receives the header and number-pad refs so the
                        // column sits relative to both.
                        BackRowNumberPadConstraints(conLayoutFirstLine, conLayoutBC)(this)
                    }
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = if (couponType == "CASHBACK") painterResource(id = R.drawable.ic_cashback_coupon_balance)
                else painterResource(R.drawable.ic_hand_and_credit),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(8.dp))
            UiText(
                text = if (couponType == "CASHBACK") stringResource(id = R.string.enter_the_invoice_amount)
                else stringResource(R.string.enter_the_withdraw_amount),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                color = primary
            )
            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(horizontal = MEDIUM_MARGIN),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Forces left-to-right direction for the amount only, so its characters keep that
                // order even when the surrounding layout is right-to-left, while the currency
                // label still follows the screen's direction.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    BillBalanceText(uiState = uiState)
                }
                Spacer(modifier = Modifier.width(MEDIUM_MARGIN))
                UiText(
                    text = stringResource(id = R.string.sar),
                    fontSize = 14.sp,
                    color = Color(0xFF0E4167)
                )
            }
        }

        Box(
            modifier = with(scope) {
                Modifier
                    .constrainAs(conLayoutBC) {
                        BottomPercentHeightConstraints(this)
                    }
            },
            propagateMinConstraints = false,
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the background to the box's exact size without keeping its
            // aspect ratio.
            Image(
                painter = if (couponType == "CASHBACK") painterResource(id = R.drawable.bc_number_pad_cashback)
                else painterResource(R.drawable.bc_number_pad_withdrawal),
                modifier = Modifier.fillMaxSize(),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )

            // A Box draws later children over earlier ones, so this decoration sits above the
            // background and below the card.
            Image(
                painter = if (couponType == "CASHBACK") painterResource(id = R.drawable.ic_number_pad_top_cashback)
                else painterResource(R.drawable.ic_number_pad_top_withdrawal),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopCenter)
            )

            // The transparent container lets the background images show through, while only the
            // top corners are rounded.
            Card(
                modifier = Modifier.wrapContentHeight(),
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                ),
                colors = CardDefaults.cardColors(
                    containerColor = Color.Transparent
                )
            ) {
                // orEmpty() turns a null couponType into a non-null String for this callee.
                ExchangeCouponBalanceContent(
                    couponType = couponType.orEmpty(),
                    uiState = uiState,
                    onClickConfirm = onClickConfirm,
                    onNumberClicked = onNumberClicked,
                )
            }
        }

        // Runs after every constrainAs block above has executed, so the hash reflects this pass,
        // and SideEffect defers the callback until the composition is applied rather than calling
        // it mid-composition.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }

    }
}

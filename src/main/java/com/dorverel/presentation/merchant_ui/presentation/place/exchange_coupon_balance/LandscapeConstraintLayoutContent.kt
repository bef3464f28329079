/*
 * Builds a two-pane landscape screen for entering an amount against a coupon balance, inside a
 * ConstraintLayout scope that the caller supplies. A 1dp spacer pinned to the parent's center
 * splits the space: the header and amount column sit between the parent's start and that spacer,
 * and the number pad sits between the spacer and the parent's end. Every image, text and color
 * that differs between modes depends on whether couponType equals "CASHBACK"; any other value gets
 * the withdraw variants. User input leaves only through the back, confirm and number callbacks,
 * and the amount is only read from uiState here.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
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
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Implements a composable function type, so an instance can be passed wherever content lambdas are
 * expected. The tracker, scope and helpers callback belong to the caller's ConstraintLayout, and
 * each invocation redraws the whole screen from couponType and uiState.
 */
class LandscapeConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: ()->Unit,
    private val onClickBack:()->Unit,
    private val couponType: String,
    private val uiState:ExchangeCouponBalanceUiState,
    private val onClickConfirm:()->Unit,
    private val onNumberClicked:(String)->Unit

) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes to the caller's tracker state on every run of this content, before any layout
        // work starts.
        contentTracker.value = Unit
        // Captured before reset so it can be compared after all children have been constrained,
        // which shows whether the helper setup changed during this pass.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the scope held from the previous composition, so the refs created next start
        // fresh instead of adding to old ones.
        scope.reset()
        // The four refs are read back by position, so their order fixes which element each name
        // points at.
        val refs = scope.createRefs()
        val centerRef = refs.component1()
        val headerRef = refs.component2()
        val contentRef = refs.component3()
        val numberPadRef = refs.component4()
        with(scope) {
            // 1dp anchor the other parts are laid out against
            Spacer(
                Modifier
                    .height(1.dp)
                    .width(1.dp)
                    .constrainAs(centerRef) { centerTo(parent) }
            )
            // The header is bounded on the right by the center spacer, so it stays in the left
            // half whatever the screen width is.
            Row(
                Modifier
                    .constrainAs(headerRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(centerRef.start)
                    }
                    .padding(MEDIUM_MARGIN),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                IconButton(onClickBack, Modifier) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
                Spacer(Modifier.width(12.dp))
                // An exact, case-sensitive match: only "CASHBACK" gives the add-points title, and
                // any other value, including an empty one, shows the withdraw title.
                val titleId = if (couponType == "CASHBACK") {
                    stringResource(R.string.add_points)
                } else {
                    stringResource(R.string.withdraw)
                }
                UiText(
                    titleId,
                    color = Color.Black,
                    fontSize = 14.sp
                )
            }

            // Hangs from the header's bottom rather than the parent's top, so a taller header
            // pushes the image, the prompt and the button down.
            Column(
                Modifier.constrainAs(contentRef) {
                    top.linkTo(headerRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(centerRef.start)
                },
                Arrangement.Top,
                Alignment.Start
            ) {
                val img = if (couponType == "CASHBACK") {
                    painterResource(R.drawable.ic_cashback_coupon_balance)
                } else {
                    painterResource(R.drawable.ic_hand_and_credit)
                }
                Image(
                    img,
                    null,
                    Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(Modifier.height(8.dp))
                val titleId = if (couponType == "CASHBACK") {
                    stringResource(R.string.enter_the_invoice_amount)
                } else {
                    stringResource(R.string.enter_the_withdraw_amount)
                }
                // Read into locals and passed by position, in the order UiText expects after the
                // text and modifier.
                val primaryColor = primary
                val fontSize = 20.sp
                val bahijBold = FontFamily(Font(R.font.bahij_bold))
                UiText(
                    titleId,
                    Modifier.align(Alignment.CenterHorizontally),
                    primaryColor,
                    fontSize,
                    fontFamily = bahijBold
                )
                Spacer(Modifier.height(MEDIUM_MARGIN))
                val amountRowModifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = MEDIUM_MARGIN)
                // The amount and the currency label are centered together as one group across the
                // column's full width.
                Row(
                    amountRowModifier,
                    Arrangement.Center,
                    Alignment.CenterVertically
                ) {
                    // The amount is always shown left to right
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        // billBalance is shown exactly as uiState holds it, and no formatting or
                        // parsing happens here.
                        Text(
                            uiState.billBalance,
                            color = primary,
                            fontSize = 32.sp
                        )
                    }
                    Spacer(Modifier.width(MEDIUM_MARGIN))
                    UiText(
                        stringResource(R.string.sar),
                        color = Color(4279124327L),
                        fontSize = 14.sp
                    )
                }
                // Fixed button colors, one for cashback and one for every other coupon type.
                val btnColor = if (couponType == "CASHBACK") {
                    Color(4279726517L)
                } else {
                    Color(4289573300L)
                }
                // While uiState reports loading, the confirm button is disabled, so onClickConfirm
                // cannot fire again until loading ends.
                val isEnabled = !uiState.isLoading
                val confirmButtonModifier = Modifier
                    .fillMaxWidth()
                    .padding(MEDIUM_MARGIN)
                ConfirmButton(
                    confirmButtonModifier,
                    Color.White,
                    btnColor,
                    isEnabled,
                    stringResource(R.string.confirm)
                ) {
                    onClickConfirm()
                }
            }
            // Constrained on all four sides, from the center spacer to the parent's end and top to
            // bottom, so the pad fills the right half's full height.
            Box(
                Modifier.constrainAs(numberPadRef) {
                    start.linkTo(centerRef.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                Alignment.TopStart
            ) {
                val img = if (couponType == "CASHBACK") {
                    painterResource(R.drawable.bc_number_pad_cashback_new)
                } else {
                    painterResource(R.drawable.bc_number_pad_withdrawal_new)
                }
                // The image is first stretched to the box with FillBounds and then turned 270
                // degrees at draw time; the rotation does not change the size that layout gives
                // it.
                val imgModifier =
                    Modifier
                        .fillMaxSize()
                        .rotate(270f)
                Image(
                    img,
                    null,
                    imgModifier,
                    contentScale = ContentScale.FillBounds
                )
                // Drawn over the background image from the top-start corner, and the transparent
                // container lets that image show through around the keys.
                Card(
                    Modifier.wrapContentHeight(),
                    shape = RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp
                    ),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent)
                ) {
                    // The grid gets onNumberClicked unchanged, so key presses reach the caller
                    // without any handling in this class.
                    Column { GridWithNumbers(onNumberClicked) }
                }
            }
        }
        // Compared only after every child has been constrained. When the helpers changed,
        // SideEffect runs onHelpersChanged after this composition is applied, not while it is
        // still in progress.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect(onHelpersChanged)
        }
    }
}

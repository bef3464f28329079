/*
 * Builds the body of a constraint layout for the exchange-coupon-balance screen, with a
 * back-and-title row and an invoice entry column on the start half, and a number pad over a
 * background image on the end half. Invoking the class in composition resets the given scope and
 * creates four references. It then places each child against those references and compares helper
 * hash codes to decide whether to report a helper change. User actions leave only through onEvent,
 * which goes both to the local buttons and to the number pad, while uiState supplies the invoice
 * text and the loading flag.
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
import androidx.constraintlayout.compose.Dimension

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * invoke is a composable operator, so an instance can only be called from inside composition,
 * where it declares the layout's children into the scope it was given.
 */
class ConstraintLayoutContent5(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onEvent: (ExchangeCouponBalanceEvent) -> Unit,
    private val dirty: Int,
    private val uiState: ExchangeCouponBalanceUiState,
) {
    @Composable
    operator fun invoke() {
        // Written first on each invocation, so the tracker is touched every time this content
        // composes, before the scope is reset and the children are declared again.
        contentTracker.value = Unit

        // Reset the scope and create references
        val helperUpdate = scope.helpersHashCode
        // helperUpdate is read before reset, so the hash left by the previous pass can be compared
        // at the end with the one this pass produces.
        scope.reset()

        // Destructuring asks the scope for exactly four references, one for each constrained child
        // below; another constrained child would need another name here.
        val (back, rowAddPoints, column, box) = scope.createRefs()

        with(scope) {
            // An invisible 1 by 1 dp marker centered in the parent. Its start and end edges act as
            // a vertical midline: the row and column end at it and the box starts at it, which
            // splits the width roughly in half.
            Spacer(
                modifier = Modifier
                    .height(1f.dp)
                    .width(1f.dp)
                    .constrainAs(back) {
                        centerTo(parent)
                    },
            )

            Row(
                modifier = Modifier
                    .constrainAs(rowAddPoints) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        // Linking both start and end, to parent.start and back.start, centers the
                        // row horizontally within the start half, while the top link pins it to
                        // the parent's top.
                        end.linkTo(back.start)
                    }
                    .padding(MEDIUM_MARGIN),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Back and confirm are forwarded as events rather than handled here, so the
                // caller's onEvent decides what they do.
                IconButton(onClick = { onEvent(ExchangeCouponBalanceEvent.OnBackClick) }) {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
                Spacer(modifier = Modifier.width(12.dp))
                UiText(
                    text = stringResource(id = R.string.add_points),
                    fontSize = 14.sp,
                    textColor = Color.Black,
                )
            }

            Column(
                modifier = Modifier
                    .constrainAs(column) {
                        // Placed under the title row, so the column's top moves with that row's
                        // height, including the row's MEDIUM_MARGIN padding.
                        top.linkTo(rowAddPoints.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(back.start)
                    },
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_receipt),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
                Spacer(modifier = Modifier.height(8.dp))
                UiText(
                    text = stringResource(id = R.string.enter_invoice_number),
                    fontSize = 20.sp,
                    textColor = primary,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                )

                Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
                Row(
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(horizontal = MEDIUM_MARGIN),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The invoice number is always laid out left to right
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        UiText(
                            text = uiState.invoiceNumber,
                            fontSize = 24.sp,
                            textColor = Color.Black,
                        )
                    }
                    Spacer(modifier = Modifier.width(MEDIUM_MARGIN))
                    // The hash sign is a separate text placed after the number and a MEDIUM_MARGIN
                    // gap. In a right-to-left layout the Row puts it to the left of the number,
                    // because only the number's own text is forced to left to right.
                    UiText(
                        text = "#",
                        fontSize = 24.sp,
                        textColor = Color.Black,
                    )
                }

                // The button is disabled while uiState.isLoading is true, so this button sends no
                // further OnConfirmClick until loading ends.
                ConfirmButton(
                    text = stringResource(id = R.string.confirm),
                    backgroundColor = Color.White,
                    textColor = Color(0xFF6F7274),
                    onClick = { onEvent(ExchangeCouponBalanceEvent.OnConfirmClick) },
                    enabled = !uiState.isLoading,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(MEDIUM_MARGIN),
                )
            }

            // Fills the end half: top and bottom link to the parent and start links to the
            // marker's end. With fillToConstraints on both axes, its size is exactly that area
            // rather than the size of its content.
            Box(
                modifier = Modifier
                    .constrainAs(box) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(back.end)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // rotate(270f) turns the drawing about its center at draw time, while the image is
                // still measured with the box's size and stretched to it by FillBounds. So in a
                // box whose width and height differ, the turned drawing spans the box's height
                // horizontally and its width vertically.
                Image(
                    painter = painterResource(id = R.drawable.bc_number_pad_invoice_number_with_top),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .rotate(270f),
                    contentScale = ContentScale.FillBounds,
                )
                // The card is declared after the image, so it is drawn on top of it. Its
                // transparent container lets the image show through, and only its top corners are
                // rounded.
                Card(
                    modifier = Modifier.wrapContentHeight(),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                    shape = RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp,
                    ),
                ) {
                    // Digit presses go straight from the number pad to onEvent, and this class
                    // never changes invoiceNumber itself. The shown number therefore changes only
                    // when a new uiState arrives.
                    NumberPad(
                        onEvent = onEvent,
                    )
                }
            }
        }

        // SideEffect runs after this composition is applied, so onHelpersChanged is called only
        // when the pass completes and the helper hash differs from the one captured before reset.
        // If the hashes are equal, nothing is reported.
        if (helperUpdate != scope.helpersHashCode) {
            SideEffect(effect = onHelpersChanged)
        }
    }
}

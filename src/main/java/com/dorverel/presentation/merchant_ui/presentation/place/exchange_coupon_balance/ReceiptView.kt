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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

@Composable
fun EnterInvoiceLandscape(
    uiState: ExchangeCouponBalanceUiState,
    onEvent: (ExchangeCouponBalanceEvent) -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (
            spacer,
            addPointContainer,
            enterInvoiceContainer,
            cardParent,
        ) = createRefs()

        // This 1dp spacer is centred on both axes, so its start and end edges split the screen
        // into halves: the card on one side, the add-points header and invoice entry on the other.
        Spacer(modifier = Modifier
            .height(1.dp)
            .width(1.dp)
            .constrainAs(spacer) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            })

        Row(modifier = Modifier
            .constrainAs(addPointContainer) {
                // Starting at the spacer keeps this header within the half beside the card.
                start.linkTo(spacer.end)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
            .padding(MEDIUM_MARGIN),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {

            IconButton(onClick = {
                onEvent(ExchangeCouponBalanceEvent.OnAddPointsClicked)
            }, modifier = Modifier) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = null
                )
            }
            Spacer(modifier = Modifier.width(12.dp))

            UiText(
                text = stringResource(R.string.add_points),
                fontSize = 14.sp,
                textColor = Color.Black
            )
        }

        Column(modifier = Modifier
            .constrainAs(enterInvoiceContainer) {
                start.linkTo(spacer.end)
                end.linkTo(parent.end)
                // Hanging this column from the header's bottom stops it overlapping the header; it
                // is still bounded by the parent's bottom.
                top.linkTo(addPointContainer.bottom)
                bottom.linkTo(parent.bottom)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Image(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.ic_receipt),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(8.dp))

            UiText(
                text = stringResource(R.string.enter_invoice_number),
                textColor = primary,
                fontSize = 20.sp,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )

            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

            Row(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = MEDIUM_MARGIN),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center) {
                // Invoice number is always laid out left to right
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    uiState.uiStateContent()
                }
                Spacer(modifier = Modifier.width(MEDIUM_MARGIN))
                // Only the invoice content is forced left to right. This Row still follows the
                // screen's layout direction, so under right-to-left the "#" is placed to the left
                // of the number.
                UiText(
                    text = "#",
                    textColor = Color.Black,
                    fontSize = 24.sp,
                )
            }

            // Disabling the button while loading stops repeated confirm events for the same
            // request.
            ConfirmButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MEDIUM_MARGIN),
                text = stringResource(R.string.confirm),
                enabled = !uiState.isLoading,
                backgroundColor = Color(0xFF6F7274),
                textColor = Color.White,
                onClick = { onEvent(ExchangeCouponBalanceEvent.OnConfirmClicked) }
            )
        }

        Box(modifier = Modifier
            .constrainAs(cardParent) {
                start.linkTo(parent.start)
                // Ending at the spacer's start confines the background and card to the half
                // opposite the invoice entry.
                end.linkTo(spacer.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }) {

            // FillBounds stretches the image to the box, and rotate only changes drawing, not
            // layout size. If the half is not square, the rotated image can spill past the box or
            // leave parts of it uncovered.
            Image(
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize().rotate(270f),
                painter = painterResource(R.drawable.bc_number_pad_invoice_number_with_top),
                contentDescription = null
            )

            // Declared after the image, so it is drawn on top; the transparent container lets the
            // rotated background show through.
            Card(
                modifier = Modifier
                    .wrapContentHeight(),
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                content = { cardContent(
                    onEvent = onEvent
                ) }
            )
        }
    }
}

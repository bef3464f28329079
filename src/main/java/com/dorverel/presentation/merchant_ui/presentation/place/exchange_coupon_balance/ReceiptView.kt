/*
 * Draws the invoice-number step of the coupon balance exchange in two orientations: a landscape
 * layout that splits the screen around a centered 1dp spacer, and a portrait layout that stacks a
 * top bar, the invoice display and an on-screen number pad. Both read only uiState (the invoice
 * number's value and error flag, and isLoading) and report clicks through onEvent as
 * ExchangeCouponBalanceUiEvent values: back, confirm and, in portrait, pad keys. Neither keeps
 * state of its own, so the shown number changes only when the caller passes a new uiState after
 * handling those events. The landscape layout passes the same uiState and onEvent on to
 * CardContent for its left-hand card.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.dorverel.presentation.compose.ui.theme.error

/**
 * Landscape variant: the header and invoice display sit in the right half, and the card with
 * CardContent sits in the left half. Confirm and back go straight to onEvent, and no pad keys are
 * emitted here.
 */
@Composable
fun EnterInvoiceLandscape(
    uiState: ExchangeCouponBalanceUiState,
    onEvent: (ExchangeCouponBalanceUiEvent) -> Unit
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Four references: the center anchor, the right-hand header, the right-hand invoice column
        // and the left-hand card area.
        val (
            spacer,
            addPointContainer,
            enterInvoiceContainer,
            cardParent,
        ) = createRefs()

        // Linking this 1dp spacer to all four parent edges centers it, so its start and end mark
        // the screen's vertical midline. Every other child uses it to pick a half, which leaves a
        // 1dp gap between the halves.
        Spacer(modifier = Modifier
            .height(1.dp)
            .width(1.dp)
            .constrainAs(spacer) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            })

        // The header is linked between the spacer's end and the parent's end without a fixed
        // width, so ConstraintLayout's default bias centers it in the right half rather than
        // pinning it to the midline.
        Row(modifier = Modifier
            .constrainAs(addPointContainer) {
                start.linkTo(spacer.end)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }
            .padding(MEDIUM_MARGIN),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {

            // Back only emits OnClickBackOnInvoice, and leaving the step is up to whoever handles
            // the event.
            IconButton(onClick = {
                onEvent(ExchangeCouponBalanceUiEvent.OnClickBackOnInvoice)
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
                color = Color.Black
            )
        }

        // The column is bounded above by the header's bottom and below by the parent, so it is
        // centered vertically in the space under the header and horizontally in the right half.
        Column(modifier = Modifier
            .constrainAs(enterInvoiceContainer) {
                start.linkTo(spacer.end)
                end.linkTo(parent.end)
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
                color = primary,
                fontSize = 20.sp,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )

            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

            // Only the number is inside the LTR provider, so the Row itself keeps the surrounding
            // direction. In a right-to-left locale the "#" is placed to the left of the number,
            // and in a left-to-right locale to its right.
            Row(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(horizontal = MEDIUM_MARGIN),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center) {
                // Invoice number is always laid out left to right
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // An empty invoice number is shown as "0" while the state stays empty, so ""
                    // displays "0" and "125" displays "125". This is plain text, so input can only
                    // come from events that update uiState.
                    UiText(text = uiState.invoiceNumber.value.ifEmpty { "0" }, color = Color.Gray, fontSize = 40.sp, fontFamily = FontFamily(Font(R.font.bahij_semi_bold)))
                }
                Spacer(modifier = Modifier.width(MEDIUM_MARGIN))
                UiText(
                    text = "#",
                    color = Color.Black,
                    fontSize = 24.sp,
                )
            }

            // Confirm is disabled while uiState.isLoading is true, so a second
            // OnClickConfirmOnInvoice cannot be sent until loading ends.
            ConfirmButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MEDIUM_MARGIN),
                title = stringResource(R.string.confirm),
                enabled = !uiState.isLoading,
                containerColor = Color(0xFF6F7274),
                contentColor = Color.White,
                onClick = { onEvent(ExchangeCouponBalanceUiEvent.OnClickConfirmOnInvoice) }
            )
        }

        // The card area spans from the parent's start to the spacer's start and the full height,
        // so it occupies the left half.
        Box(modifier = Modifier
            .constrainAs(cardParent) {
                start.linkTo(parent.start)
                end.linkTo(spacer.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }) {

            // The rotation is applied when drawing, so the layout bounds stay those given by
            // fillMaxSize. FillBounds stretches the picture to the box first, and then it is
            // turned 270 degrees about its center.
            Image(
                contentScale = ContentScale.FillBounds,
                modifier = Modifier.fillMaxSize().rotate(270f),
                painter = painterResource(R.drawable.bc_number_pad_invoice_number_with_top),
                contentDescription = null
            )

            // The transparent container lets the rotated background image show through, and the
            // card only wraps its content's height.
            Card(
                modifier = Modifier
                    .wrapContentHeight(),
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                content = { CardContent(
                    uiState = uiState,
                    onEvent = onEvent
                ) }
            )
        }
    }
}

/**
 * Portrait variant: the header is at the top-left, the number pad is at the bottom, and the
 * invoice field is between them. Pad keys, delete, back and confirm all go to onEvent, and the
 * field only shows uiState.invoiceNumber.
 */
@Composable
fun EnterInvoicePortrait(
    uiState: ExchangeCouponBalanceUiState,
    onEvent: (ExchangeCouponBalanceUiEvent) -> Unit,
) {
    // A pad key sends its text as invoice number input ("-1" deletes).
    @Composable
    fun RowScope.NumberItem(number: String) =
        NumberButton(number = number) { onEvent(ExchangeCouponBalanceUiEvent.OnClickNumberPadOnInvoice(it)) }

    // With no size modifier, this ConstraintLayout wraps its content instead of filling the screen
    // as the landscape layout does.
    ConstraintLayout {

        val (topBar, invoice, numberPad) = createRefs()

        // The header is linked only to top and start, so it stays at the top-left corner.
        Row(
            modifier = Modifier
                .constrainAs(topBar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(MEDIUM_MARGIN),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = { onEvent.invoke(ExchangeCouponBalanceUiEvent.OnClickBackOnInvoice) },
                modifier = Modifier,
                content = {
                    Icon(
                        modifier = Modifier,
                        painter = painterResource(id = R.drawable.ic_arrow_back),
                        contentDescription = null,
                    )
                },
            )
            Spacer(modifier = Modifier.width(12.dp))
            UiText(
                text = stringResource(id = R.string.add_points),
                color = Color.Black,
                fontSize = 14.sp,
            )
        }

        // The column is linked between the header's bottom and the pad's top and to both sides, so
        // it is centered in whatever space the pad leaves.
        Column(
            modifier = Modifier
                .constrainAs(invoice) {
                    top.linkTo(topBar.bottom, margin = 0.dp)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    bottom.linkTo(numberPad.top, margin = 0.dp)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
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
                color = primary,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                modifier = Modifier.align(Alignment.CenterHorizontally),
            )

            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = MEDIUM_MARGIN),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // The invoice number is always laid out left to right
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // onValueChange ignores every edit, so typing into the field cannot change it.
                    // The value comes only from uiState.invoiceNumber.value, which changes through
                    // the pad events.
                    BasicTextField(
                        value = uiState.invoiceNumber.value,
                        onValueChange = {},
                        modifier = Modifier.width(220.dp),
                        textStyle = TextStyle(
                            fontSize = 18.sp,
                            textAlign = TextAlign.Start,
                        ),
                        decorationBox = { innerTextField ->
                            Row(
                                modifier = Modifier.padding(4.dp),
                            ) {
                                // The border turns to the error color when invoiceNumber.isError
                                // is set and is primary otherwise. The faint primary background
                                // uses the same 8dp rounded shape as the border.
                                Row(
                                    modifier = Modifier
                                        .padding(2.dp)
                                        .wrapContentWidth()
                                        .border(
                                            1.dp,
                                            if (uiState.invoiceNumber.isError) error else primary,
                                            RoundedCornerShape(8.dp),
                                        )
                                        .background(primary.copy(0.05f), RoundedCornerShape(8.dp))
                                        .padding(2.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    innerTextField()
                                }
                            }
                        },
                    )
                }

                Spacer(modifier = Modifier.width(MEDIUM_MARGIN))

                UiText(
                    text = "#",
                    color = Color.Black,
                    fontSize = 24.sp,
                )
            }

        }

        // The pad is linked to both sides and the bottom, so it sits centered at the bottom and
        // sets where the invoice column ends.
        Box(
            modifier = Modifier
                .constrainAs(numberPad) {
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            // FillBounds stretches the background to the box size, which the card content
            // determines, so it distorts to match rather than keeping its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.bc_number_pad_invoice_number),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )

            // Drawn over the stretched background and centered on the top edge, because children
            // of the Box are drawn in declaration order.
            Image(
                painter = painterResource(id = R.drawable.ic_number_pad_top_invoice),
                contentDescription = null,
                modifier = Modifier.align(Alignment.TopCenter),
            )

            // The transparent container color keeps both images behind the keys visible.
            Card(
                modifier = Modifier
                    .wrapContentHeight(),
                colors = CardDefaults.cardColors(Color.Transparent),
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Center,
                ) {
                    // Rows run from top to bottom as 00/0/delete, 7-8-9, 4-5-6 and 1-2-3, so the
                    // zero keys and delete sit at the top, next to the field. SpaceEvenly spreads
                    // three keys across each row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = MEDIUM_MARGIN, vertical = MEDIUM_MARGIN),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // "00" is sent as a single key, so one press adds two zeros through the
                        // same event that single digits use.
                        NumberItem(number = "00")
                        NumberItem(number = "0")
                        // The delete key is built by hand instead of with NumberItem: a red
                        // rounded image sized to the row's height, with the delete icon centered
                        // over it.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight(),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Only this background image carries the click handler, and it sends
                            // the same "-1" delete input that a NumberItem would. The icon drawn
                            // over it has no handler of its own.
                            Image(
                                painter = painterResource(id = R.drawable.bc_red_rounded),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(4.dp)
                                    .clickable { onEvent(ExchangeCouponBalanceUiEvent.OnClickNumberPadOnInvoice("-1")) },
                                contentScale = ContentScale.FillBounds,
                            )

                            Image(
                                painter = painterResource(id = R.drawable.ic_delete_number_pad),
                                contentDescription = null,
                            )
                        }
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = MEDIUM_MARGIN, vertical = MEDIUM_MARGIN),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        NumberItem(number = "7")
                        NumberItem(number = "8")
                        NumberItem(number = "9")
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = MEDIUM_MARGIN, vertical = MEDIUM_MARGIN),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        NumberItem(number = "4")
                        NumberItem(number = "5")
                        NumberItem(number = "6")
                    }
                    // This row is the last key row and has the same padding and spacing as the
                    // rows above it, followed by the confirm button, which spans the full width.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(horizontal = MEDIUM_MARGIN, vertical = MEDIUM_MARGIN),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        NumberItem(number = "1")
                        NumberItem(number = "2")
                        NumberItem(number = "3")
                    }
                    // The invoice step is sent from here; the VM submits the cashback on this event.
                    ConfirmButton(
                        modifier = Modifier.fillMaxWidth().padding(MEDIUM_MARGIN),
                        contentColor = Color.White,
                        containerColor = Color(0xFF6F7274),
                        enabled = !uiState.isLoading,
                        title = stringResource(R.string.confirm),
                        onClick = { onEvent(ExchangeCouponBalanceUiEvent.OnClickConfirmOnInvoice) }
                    )
                }
            }
        }
    }
}

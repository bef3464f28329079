/*
 * Lays out the portrait delivery-dues payment screen with three vertical regions: a header row
 * with a back button and title, a middle column showing an image, a prompt and the entered amount
 * with a currency label, and a number pad at the bottom. A ConstraintLayout pins the header to the
 * top and the pad to the bottom, and stretches the middle column over the space between them. The
 * screen only reads the state it is given. Back, confirm and key presses leave through the three
 * callbacks.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary

//noinspection UnusedMaterialScaffoldPaddingParameter
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PortraitScreenUi(
    onClickBack: () -> Unit,
    state: DeliveryDetailsUiState,
    onClickConfirm: () -> Unit,
    onNumberClicked: (DeliveryDetailsTypeEvents) -> Unit
) {
    Scaffold {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The three references name the regions, and each constrainAs and linkTo below refers
            // to them, so renaming one means changing every link that uses it.
            val (headerConstraint, paymentCard, bankDetailsCardConst) = createRefs()
            Row(
                modifier = Modifier
                    .constrainAs(headerConstraint) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // fillToConstraints makes the row span the full width between its start
                        // and end links, so the padding that follows is applied inside that width.
                        width = Dimension.fillToConstraints
                    }
                    .padding(MEDIUM_MARGIN),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // This fixed-size card acts as the back button, and a click only forwards to
                // onClickBack.
                Card(
                    modifier = Modifier.size(getSdp(38)),
                    onClick = { onClickBack() },
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(2.dp)
                ) {
                    // Card content is a ColumnScope, which is why CenterHorizontally alignment is
                    // available here; the auto-mirrored arrow flips with the layout direction.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        tint = primary
                    )
                }
                Spacer(modifier = Modifier.width(getSdp(16)))
                UiText(
                    text = stringResource(R.string.settlement_of_dues),
                    color = primary,
                    fontSize = getSsp(16)
                )
            }

            // The column is anchored between the header's bottom and the pad's top.
            Column(
                modifier = Modifier.constrainAs(paymentCard) {
                    top.linkTo(headerConstraint.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(bankDetailsCardConst.top)
                    // With fillToConstraints, the column's height is whatever space is left, so a
                    // taller number pad shrinks this area.
                    height = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_delivery_payment_merchant),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.height(8.dp))
                UiText(
                    text = stringResource(id = R.string.enter_delivery_dues_amount),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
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
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    // The layout direction is forced to left-to-right for whatever
                    // DeliveryDetailsUiStateSymbol draws, so it keeps that order even when the
                    // surrounding screen runs right-to-left; the currency label stays outside this
                    // override.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr
                    ) {
                        DeliveryDetailsUiStateSymbol(state = state)
                    }

                    Spacer(modifier = Modifier.width(MEDIUM_MARGIN))
                    UiText(text = stringResource(R.string.sar), color = Color(0xFF0E4167), fontSize = 14.sp)
                }
            }

            // The box has no top constraint, so its height comes from its content and it stays
            // pinned to the bottom edge.
            Box(
                modifier = Modifier.constrainAs(bankDetailsCardConst) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                contentAlignment = Alignment.TopStart
            ) {
                // matchParentSize sizes this background to the box after the other children are
                // measured, so the card, not the image, decides the box size; FillBounds stretches
                // the image to fit.
                Image(
                    painter = painterResource(id = R.drawable.bc_number_pad_cashback),
                    contentScale = ContentScale.FillBounds,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize()
                )

                // Children of a Box draw in order, so this top decoration sits over the background
                // and under the card declared after it.
                Image(
                    painter = painterResource(id = R.drawable.ic_number_pad_top_cashback),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopCenter)
                )

                // The transparent container lets both images show through, and only the top
                // corners are rounded.
                Card(
                    modifier = Modifier.wrapContentHeight(),
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.Transparent)
                ) {
                    // isPayByCard is true only when paymentMode is CREDIT_CARD, and any other mode
                    // passes false. The two callbacks are passed by position, so their order must
                    // match CustomNumPad's parameters.
                    CustomNumPad(
                        isPayByCard = state.paymentMode == PaymentMode.CREDIT_CARD,
                        onClickConfirm, onNumberClicked
                    )
                }
            }
        }
    }
}

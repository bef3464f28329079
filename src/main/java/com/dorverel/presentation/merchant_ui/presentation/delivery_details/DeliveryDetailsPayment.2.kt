/*
 * Shows a cash-collection payment sheet in which the courier types an amount on an on-screen
 * keypad and confirms it. DeliveryPayment opens a bottom sheet that gestures cannot close.
 * DeliveryPaymentScreenContent forces left-to-right layout and picks the portrait or landscape
 * layout from the device orientation. Both layouts draw the same parts from
 * DeliveryDetailsUiState: background, title, back button, amount, GridWithNumbers and
 * ConfirmButton. Key presses, back and confirm go out only as DeliveryDetailsUiEvents through
 * onEvent, so the screen keeps no state of its own and shows whatever the caller sends back after
 * each event.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.LoadingScreen
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.CELL_HEIGHT
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Hosts the keypad in a full-size modal bottom sheet. The only way out is the back button, which
 * sends DismissPaymentSheet; the caller must then stop composing this sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeliveryPayment(
    state: DeliveryDetailsUiState,
    paddingValues: PaddingValues,
    onEvent: (DeliveryDetailsUiEvents) -> Unit
) {
    // Opens straight to fully expanded. confirmValueChange always returns false, so every
    // requested state change is vetoed and swiping down cannot move or hide the sheet.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false }
    )


    // The empty onDismissRequest and dragHandle mean a scrim tap or drag does nothing and no
    // handle is drawn. The padding keeps the sheet inside the caller's scaffold insets.
    ModalBottomSheet(
          onDismissRequest = {},
          modifier = Modifier
              .padding(paddingValues)
              .fillMaxSize(),
          sheetState = sheetState,
          dragHandle = {}
      ){
        // Turns each UI callback into an event: a key press becomes UpdatePaymentAmount carrying
        // the key string, such as "7", "00" or "-1".
        DeliveryPaymentScreenContent(
            state = state,
            onClickBack = {
                onEvent.invoke(DeliveryDetailsUiEvents.DismissPaymentSheet)
            },
            onClickConfirm = {
                onEvent.invoke(DeliveryDetailsUiEvents.OnConfirmPaymentAmount)
            },
            onNumberClicked = {
                onEvent.invoke(DeliveryDetailsUiEvents.UpdatePaymentAmount(it))
            }
        )
    }
}

/**
 * Routes to one of two layouts by orientation, passing the same state and callbacks to both.
 */
@Composable
fun DeliveryPaymentScreenContent(
    state: DeliveryDetailsUiState,
    onClickBack: () -> Unit,
    onClickConfirm: () -> Unit,
    onNumberClicked: (String) -> Unit
) {
    val configuration = LocalConfiguration.current

    // Forces left-to-right layout so the keypad order, back button and amount do not mirror under
    // a right-to-left locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Only ORIENTATION_LANDSCAPE picks the landscape layout; every other orientation value
        // falls through to portrait.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LandscapeScreenUi(
                state, onClickBack, onNumberClicked, onClickConfirm
            )

        } else PortraitScreenUi(
            state, onClickBack, onNumberClicked, onClickConfirm
        )
    }
}

/**
 * Portrait layout: the title, amount, keypad and confirm button are stacked vertically on a
 * rounded card with only the top corners rounded.
 */
@Composable
fun PortraitScreenUi(
    state: DeliveryDetailsUiState,
    onClickBack: () -> Unit,
    onNumberClicked: (String) -> Unit,
    onClickConfirm: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        colors = CardDefaults.cardColors(Color.White),
        elevation = CardDefaults.cardElevation(5.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // Six constraint references; each composable below claims one through constrainAs.
            val (containerBack, title, back, next, gridWithNumbers, price) = createRefs()

            // The background image is constrained to all four parent edges and stretched with
            // FillBounds, so it covers the whole card whatever its size.
            Image(
                painter = painterResource(id = R.drawable.bottom_sheet_background),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .constrainAs(containerBack) {
                        width = Dimension.fillToConstraints; height = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxSize()
            )
            UiText(
                text = LocalContext.current.getString(R.string.collect_cash),
                color = Color.Red,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                modifier = Modifier
                    .padding(
                        top = LARGE_MARGIN,
                    )
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                    },
                fontSize = 16.sp
            )
            // Pinned to the top-start corner, independent of the title, so it sits at the same
            // height as the centred heading.
            IconButton(
                onClick = {
                    onClickBack.invoke()
                },
                modifier = Modifier
                    .padding(start = SMALL_MARGIN)
                    .constrainAs(back) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }) {
                Icon(
                    painter = painterResource(id = R.drawable.back_icon),
                    contentDescription = null,
                    tint = Color.White,
                )
            }
            // The amount row sits MEDIUM_MARGIN below the title, centred horizontally.
            Row(
                modifier = Modifier
                    .constrainAs(price) {
                        top.linkTo(title.bottom, MEDIUM_MARGIN)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(
                        horizontal = MEDIUM_MARGIN
                    ),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    UiText(
                        text = "AED", color = Color.Red,
                        fontFamily = FontFamily(Font(R.font.bahij_regular)),
                        fontSize = 13.sp
                    )
                    // The blank check reads state.balance.value, but the shown text is
                    // state.billBalance. So "0" appears only while balance is blank, and otherwise
                    // billBalance is shown as is, even if it is empty.
                    if (state.balance.value.isBlank())
                        UiText(
                            text = "0", color = Color.Red,
                            fontFamily = FontFamily(Font(R.font.bahij_regular)),
                            fontSize = 44.sp
                        )
                    else
                        UiText(
                            text = state.billBalance, color = Color.Red,
                            fontFamily = FontFamily(Font(R.font.bahij_regular)),
                            fontSize = 44.sp
                        )

                }
            }

            // The keypad runs from below the amount to the card bottom. The top padding of
            // LARGE_MARGIN times two leaves room between the amount and the first key row.
            Column(modifier = Modifier
                .padding(
                    top = LARGE_MARGIN * 2,
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN,
                    bottom = SMALL_MARGIN
                )
                .constrainAs(gridWithNumbers) {
                    top.linkTo(price.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                }) {
                GridWithNumbers { number ->
                    onNumberClicked.invoke(number)
                }
            }
            // The confirm button's bottom is tied to the keypad's bottom, not the card's, so it
            // moves with the keypad block.
            ConfirmButton(
                title = LocalContext.current.getString(R.string.confirm_collect),
                modifier = Modifier
                    .padding(bottom = MEDIUM_MARGIN)
                    .constrainAs(next) {
                        bottom.linkTo(gridWithNumbers.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .padding(horizontal = CELL_HEIGHT),
                contentColor = Color.Black,
                enabled = (state.billBalance.toFloatOrNull() ?: 0f) > 0,
                containerColor = Color.White,
                onClick = {
                    onClickConfirm.invoke()
                }, isBusy = false
            )
        }
    }
}

/**
 * Landscape layout: the amount row sits near the top. The keypad starts level with the amount, and
 * the confirm button is placed to the keypad's right end.
 */
@Composable
fun LandscapeScreenUi(
    state: DeliveryDetailsUiState,
    onClickBack: () -> Unit,
    onNumberClicked: (String) -> Unit,
    onClickConfirm: () -> Unit
) {
    // Emitted before the card, outside it, so it adds MEDIUM_MARGIN above the card in the sheet's
    // column.
    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        colors = CardDefaults.cardColors(Color.White),
        elevation = CardDefaults.cardElevation(5.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            val (containerBack, title, back, next, gridWithNumbers, price) = createRefs()
            Image(
                painter = painterResource(id = R.drawable.bottom_sheet_background),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .constrainAs(containerBack) {
                        width = Dimension.fillToConstraints; height = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxSize()
            )
            // Uses only SMALL_MARGIN top padding, less than portrait, to save height in landscape.
            UiText(
                text = LocalContext.current.getString(R.string.collect_cash),
                color = Color.Red,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                modifier = Modifier
                    .padding(
                        top = SMALL_MARGIN,
                    )
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)

                    },
                fontSize = 16.sp
            )
            IconButton(
                onClick = {
                    onClickBack.invoke()
                },
                modifier = Modifier
                    .padding(start = SMALL_MARGIN)
                    .constrainAs(back) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }) {
                Icon(
                    painter = painterResource(id = R.drawable.back_icon),
                    contentDescription = null,
                    tint = Color.White ,
                )
            }
            // Anchored to the parent top, not the title, with MEDIUM_MARGIN plus 10.dp of offset.
            // The currency label and number sit side by side and are vertically centred.
            Row(
                modifier = Modifier
                    .constrainAs(price) {
                        top.linkTo(parent.top, MEDIUM_MARGIN + 10.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(
                        horizontal = MEDIUM_MARGIN
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UiText(
                    text = "AED", color = Color.Red,
                    fontFamily = FontFamily(Font(R.font.bahij_regular)),
                    fontSize = 13.sp,
                    modifier = Modifier.padding(end = 5.dp)
                )

                // Same rule as portrait: "0" while balance is blank, otherwise the billBalance
                // text.
                if (state.balance.value.isBlank())
                    UiText(
                        text = "0", color = Color.Red,
                        fontFamily = FontFamily(Font(R.font.bahij_regular)),
                        fontSize = 44.sp
                    )
                else
                    UiText(
                        text = state.billBalance, color = Color.Red,
                        fontFamily = FontFamily(Font(R.font.bahij_regular)),
                        fontSize = 44.sp
                    )
            }

            // The keypad top is linked to the amount row's top rather than its bottom, so the two
            // start on the same line and only the LARGE_MARGIN padding separates them.
            Column(modifier = Modifier
                .padding(
                    top = LARGE_MARGIN,
                    start = LARGE_MARGIN,
                    end = LARGE_MARGIN,
                    bottom = SMALL_MARGIN
                )
                .constrainAs(gridWithNumbers) {
                    top.linkTo(price.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                }) {
                GridWithNumbers { number ->
                    onNumberClicked.invoke(number)
                }
            }
            // Its start is linked to the keypad's end, and its bottom to the keypad's bottom. Its
            // width is 80% of the available width, less the horizontal padding of CELL_HEIGHT
            // minus 10.dp on each side.
            ConfirmButton(
                title = LocalContext.current.getString(R.string.confirm_collect),
                modifier = Modifier
                    .padding(bottom = MEDIUM_MARGIN)
                    .constrainAs(next) {
                        bottom.linkTo(gridWithNumbers.bottom)
                        start.linkTo(gridWithNumbers.end)
                    }
                    .fillMaxWidth(0.8f)
                    .padding(horizontal = CELL_HEIGHT - 10.dp),
                contentColor = Color.Black,
                enabled = (state.billBalance.toFloatOrNull() ?: 0f) > 0,
                containerColor = Color.White,
                onClick = {
                    onClickConfirm.invoke()
                }, isBusy = false
            )
        }
    }
}


/**
 * A styled button that can swap to a loading view. Both call sites here pass isBusy = false, so
 * they always show the button.
 */
@Composable
fun ConfirmButton(
    modifier: Modifier = Modifier,
    contentColor: Color,
    containerColor: Color,
    enabled: Boolean = true,
    title: String,
    isBusy: Boolean = false,
    onClick: () -> Unit
) {
    // While busy, LoadingScreen replaces the button at 50.dp high, so the button and its onClick
    // are not on screen.
    if (isBusy) {
        LoadingScreen(modifier = modifier.height(50.dp))
    } else {
        // Fixed at 52.dp high and added to the caller's modifier. The enabled flag comes straight
        // from the caller, so the parse rule above decides clickability.
        Button(
            onClick = onClick,
            modifier = modifier.height(52.dp),
            enabled = enabled,
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = contentColor
            ),
            elevation = ButtonDefaults.buttonElevation(4.dp)
        ) {
            Text(
                text = title, style = MaterialTheme.typography.titleMedium,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))


            )
        }
    }
}

/**
 * Emits four rows of three keys, each key as a string. Rows are emitted into the caller's scope;
 * both callers wrap them in a Column so they stack vertically.
 */
@Composable
fun GridWithNumbers(onNumberClicked: (String) -> Unit) {
    // Every key value is passed out unchanged, so the receiver must treat "00" as two zeros and
    // "-1" as the delete command.
    val numbersList = listOf(
        listOf("1", "2", "3"),
        listOf("4", "5", "6"),
        listOf("7", "8", "9"),
        listOf("00", "0", "-1") // "-1" will represent the delete button
    )

    // Each row fills the width, and NumberButton gives each key weight 1f, so the three keys in a
    // row split the width equally.
    numbersList.forEach { rowNumbers ->
        Row(
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            rowNumbers.forEach { number ->
                NumberButton(number, onNumberClicked)
            }
        }
    }
}

/**
 * An extension on RowScope, because weight is only available inside a Row, so it can only be
 * called from a Row.
 */
@Composable
fun RowScope.NumberButton(
    number: String,
    onClick: (String) -> Unit
) {
    // Transparent button with 8.dp padding around each key. The weight is applied after the
    // padding in the modifier chain.
    Button(
        onClick = { onClick(number) },
        modifier = Modifier
            .padding(8.dp)
            .weight(1f)
            .background(Color.Transparent),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent
        )
    ) {
        // The "-1" key is drawn as a delete icon, but onClick still passes the string "-1" to the
        // callback.
        if (number == "-1") {
            Icon(
                painter = painterResource(id = R.drawable.icon_delete_number_pad),
                contentDescription = null
            )
        } else {
            // All other keys show their string as large white text, including "00".
            UiText(
                text = number,
                color = Color.White,
                fontSize = 30.sp,
                fontFamily = FontFamily(Font(R.font.bahij_semi_bold))
            )
        }
    }
}

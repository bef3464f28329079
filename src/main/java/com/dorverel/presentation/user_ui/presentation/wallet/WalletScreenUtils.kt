/*
 * Builds the wallet screen's Compose sections: a header with a balance card, a tab card that
 * switches between the replace QR and the transaction log, the log header with a year picker, the
 * transaction rows, the QR card, the guest and error prompts, and shimmer placeholders. Every
 * section reads UserWalletUiState and reports user actions only through its onEvent callback as
 * UserWalletUIEvent values. The only state kept here is the year menu's open flag. Several
 * sections emit a Spacer and a Card side by side, so the caller must stack them in a vertical
 * container. UserGuest picks between the shimmer, the login prompt and the retry error.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.dorverel.R
import com.dorverel.domain.model.user.wallet.Data
import com.dorverel.presentation.compose.ui.shared.ConnectionError
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.theme.BIG_MARGIN
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.BoxShimmer
import com.dorverel.util.numberOFMonth
import com.dorverel.util.safeRoundToTwoDecimalPlaces
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import coil.compose.AsyncImage
import com.dorverel.presentation.compose.ui.theme.CustomRed
import com.dorverel.presentation.compose.ui.theme.Green
import com.dorverel.presentation.compose.ui.theme.PurpleGrey40
import com.dorverel.util.formatTimeAndDate6
import java.util.Calendar

/**
 * Shows the login prompt inset 16.dp at the sides and 64.dp at top and bottom, forwarding each
 * event from it unchanged to onEvent.
 */
@Composable
fun UserIsGuest(
    onEvent: (UserWalletUIEvent) -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 64.dp),
    ) {
        ErrorUI(onEvent = { onEvent(it) })
    }
}

/**
 * Top of the wallet: the account name and balance come from state, and the only event sent is
 * OnClickBackArrow.
 */
@Composable
fun WalletHeader(
    state: UserWalletUiState, onEvent: (UserWalletUIEvent) -> Unit
) {
    // The header box spans the top; the balance card starts 80.dp down, over the lower part of the
    // 180dp image, and leaves the back arrow and the name above it.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // content holds the image and the top row; wallet is the balance card placed over them.
        val (content, wallet) = createRefs()
        Box(modifier = Modifier.constrainAs(content, WalletHeaderRootConstraints)) {
            // FillBounds stretches the drawable to exactly full width by 180.dp and ignores its
            // aspect ratio.
            Image(
                painter = painterResource(R.drawable.frame_settings),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp),
                contentScale = ContentScale.FillBounds
            )
            // The top row sits 32.sdp down inside the image: the back button, then the account
            // name.
            Row(
                modifier = Modifier
                    .padding(top = 32.sdp)
                    .fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping the card sends OnClickBackArrow; the fixed fill colour and 2.dp
                // elevation make it look like a button.
                Card(
                    onClick = { onEvent(UserWalletUIEvent.OnClickBackArrow) },
                    modifier = Modifier
                        .padding(start = 16.sdp)
                        .size(38.sdp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(0xFFFED34C)
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                ) {
                    // The back arrow is mirrored for right-to-left layouts.
                    Icon(
                        Icons.Filled.ArrowBackIosNew,
                        "back",
                        Modifier
                            .padding(top = getSdp(10))
                            .align(Alignment.CenterHorizontally)
                            .size(getSdp(18))
                            .rotate(if (LocalLayoutDirection.current == LayoutDirection.Ltr) 0f else 180f),
                        tint = Color.Black
                    )
                }
                // A missing account or name shows an empty string, so the row keeps its layout
                // before data arrives.
                Text(
                    modifier = Modifier.padding(start = 8.sdp),
                    text = state.walletAccount?.name ?: "",
                    color = Color.White,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold))
                )
            }
        }
        // Modifier order matters: the padding comes before the height, so the body is 160.dp tall
        // with the bottom margin added outside it, and the shadow uses the card's own rounded
        // shape so it follows the corners.
        Card(
            modifier = Modifier
                .constrainAs(wallet) {
                    // With the image 180.dp tall, an 80.dp top offset leaves 100.dp of the image
                    // behind the upper part of the card.
                    top.linkTo(parent.top, margin = 80.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(start = LARGE_MARGIN, end = LARGE_MARGIN, bottom = LARGE_MARGIN)
                .height(160.dp)
                .fillMaxWidth()
                .shadow(
                    elevation = 20.dp,
                    shape = RoundedCornerShape(CUSTOM_MARGIN)
                ),
            shape = RoundedCornerShape(CUSTOM_MARGIN),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 20.dp
            ),
            border = BorderStroke(1.dp, secondary)
        ) {
            // Text comes from walletHeaderCardContent, which reads the balance, the held amount
            // and the currency from state.
            walletHeaderCardContent(state)
        }

    }

}

/**
 * Tab card for the wallet: state.isLogActive decides which tab looks active, and taps are reported
 * through onEvent.
 */
@Composable
fun SelectableCard(
    state: UserWalletUiState, onEvent: (UserWalletUIEvent) -> Unit
) {

    // A white rounded card inset MEDIUM_MARGIN from each side holds both tabs.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = MEDIUM_MARGIN),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 20.dp
        )
    ) {
        // The two tabs swap looks: the active one is drawn yellow and the other black. Replace sits
        // at the top end and log at the top start, each 40.dp in from its edge.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (replaceImageRef, logImageRef, replaceTextRef, logTextRef) = createRefs()
            // The replace icon is the yellow one only while isLogActive is false, so exactly one
            // tab looks active at a time.
            Image(
                painter = painterResource(id = if (state.isLogActive) R.drawable.ic_replace_black else R.drawable.ic_replace_yellow),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(replaceImageRef, SelectableCardAnchors)
                    .clickable(onClick = SelectableCardFirstQrAction(onEvent)),
                contentScale = ContentScale.Crop
            )
            // The label is anchored to the replace icon and has its own click handler, so tapping
            // either the icon or the text reacts.
            Text(
                text = stringResource(id = R.string.user_replace),
                modifier = Modifier
                    .constrainAs(replaceTextRef, SelectableCardReplaceImageAnchors(replaceImageRef))
                    .clickable(onClick = SelectableCardSecondQrAction(onEvent)),
                color = if (state.isLogActive) Color.Black else yellow,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The log icon and its label both send NavigateToLog(true), so either one switches to
            // the log tab.
            Image(
                painter = painterResource(id = if (state.isLogActive) R.drawable.ic_log_yellow else R.drawable.ic_log_dark),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(logImageRef) {
                        top.linkTo(parent.top, margin = MEDIUM_MARGIN)
                        start.linkTo(parent.start, margin = 40.dp)
                    }
                    .clickable(onClick = { onEvent(UserWalletUIEvent.NavigateToLog(true)) }),
                contentScale = ContentScale.Crop
            )
            Text(
                text = stringResource(id = R.string.user_log),
                modifier = Modifier
                    .constrainAs(logTextRef) {
                        // Linking both start and end to the icon centres the label under it,
                        // SMALL_MARGIN below.
                        top.linkTo(logImageRef.bottom, margin = SMALL_MARGIN)
                        end.linkTo(logImageRef.end)
                        start.linkTo(logImageRef.start)
                    }
                    .clickable(onClick = { onEvent(UserWalletUIEvent.NavigateToLog(true)) }),
                color = if (state.isLogActive) yellow else Color.Black,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }

    // This spacer goes into the caller's layout after the card, not inside it, so it separates
    // things only when the caller stacks children vertically.
    Spacer(modifier = Modifier.height(LARGE_MARGIN))

}

/**
 * Header of the transaction list: the title and the year picker, which reports its choice through
 * onEvent.
 */
@Composable
fun LogHeader(
    state: UserWalletUiState, onEvent: (UserWalletUIEvent) -> Unit
) {
    // Only the top corners are rounded (13.dp), so the header joins flat onto the square-cornered
    // list rows below.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 20.dp
        )
    ) {
        logHeaderContent(state, onEvent)
    }
}

/**
 * One transaction row for data, with the currency taken from state.
 */
@Composable
fun LogListItem(
    state: UserWalletUiState,
    data: Data,
) {
    val context = LocalContext.current
    // Square corners and no elevation let consecutive rows read as one continuous white list under
    // LogHeader.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        )
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            logListItemContent(state, data)
        }
    }

}

/**
 * QR card for state.offerCode, preceded by a fixed gap.
 */
@Composable
fun ReplaceCard(state: UserWalletUiState) {

    // The 45.dp gap goes into the caller's layout before the card; QrCodeShimmer uses the same gap
    // and card styling, so swapping the two does not shift the layout.
    Spacer(modifier = Modifier.height(45.dp))
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = MEDIUM_MARGIN),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 20.dp
        )
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.user_show_qr_code_wallet),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MEDIUM_MARGIN),
                color = Color.Black.copy(alpha = 0.7f),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Center,
                fontSize = 18.sp
            )
            // The offer code is encoded into a 300 by 300 bit matrix on every recomposition; an
            // encoding failure throws out of this composable, as nothing here catches it.
            val multiFormatWriter = MultiFormatWriter()
            val bitMatrix =
                multiFormatWriter.encode(
                    state.offerCode,
                    BarcodeFormat.QR_CODE,
                    300,
                    300,
                )
            // BarcodeEncoder turns set bits into dark pixels and clear ones into light pixels, and
            // the resulting 300 by 300 bitmap is then scaled to the card width minus the
            // BIG_MARGIN insets.
            val barcodeEncoder = BarcodeEncoder()
            val bitMap = barcodeEncoder.createBitmap(bitMatrix)
            Image(
                bitmap = bitMap.asImageBitmap(), contentDescription = null, modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = BIG_MARGIN,
                        top = MEDIUM_MARGIN,
                        end = BIG_MARGIN
                    )
            )

            // Only the first six characters appear under the QR, so ABCD1234 shows as ABCD12; Ltr
            // direction keeps the character order in right-to-left locales, and maxLines = 1 keeps
            // it on one row.
            Text(
                text = formatReplaceCode(state.offerCode.toString()),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MEDIUM_MARGIN, bottom = MEDIUM_MARGIN),
                color = Color.Black.copy(alpha = 0.5f),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Center,
                fontSize = 22.sp,
                maxLines = 1,
                style = TextStyle(textDirection = TextDirection.Ltr)
            )
        }
    }
}

/**
 * Login prompt used by UserIsGuest: a message and one button.
 */
@Composable
fun ErrorUI(
    onEvent: (UserWalletUIEvent) -> Unit
) {

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.login_to_use_features),
            color = Color.Black,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center
        )
        // The only action offered is NavigateToLogin; the caller handles the navigation.
        Button(
            onClick = { onEvent(UserWalletUIEvent.NavigateToLogin) },
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = SMALL_MARGIN),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = yellow,
            )
        ) {
            Text(stringResource(R.string.login), fontFamily = FontFamily(Font(R.font.bahij_bold)))
        }
    }
}

/**
 * The caption is numberOFMonth's result for month and context, a space, then year, on a white
 * background so it blends with the list rows.
 */
@Composable
fun MonthName(month: String, context: Context, year: String) {
    Text(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = CUSTOM_MARGIN, top = MEDIUM_MARGIN),
        text = numberOFMonth(
            month,
            context
        ) + " " + year,
        color = Color.Black,
        fontSize = 14.sp
    )
}

/**
 * Loading placeholder laid out like the real screen: a 160.dp header block, a 70.dp tab block, a
 * 90.dp block, a short title bar, then five transaction rows.
 */
@Composable
fun WalletShimmer() {
    Column(modifier = Modifier.fillMaxSize()) {
        BoxShimmer(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
        )
        // Horizontal padding of 65.dp comes before the height and the top padding comes after it,
        // so the later modifiers act inside the 70.dp slot rather than adding to it.
        BoxShimmer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 65.dp)
                .height(70.dp)
                .padding(top = SMALL_MARGIN)
                .clip(RoundedCornerShape(15.dp))
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        BoxShimmer(
            modifier = Modifier.fillMaxWidth().height(90.dp).padding(
                horizontal = MEDIUM_MARGIN
            ).clip(RoundedCornerShape(15.dp))
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        BoxShimmer(
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .height(30.dp)
                .padding(start = CUSTOM_MARGIN)
                .clip(RoundedCornerShape(15.dp))
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        // Each of the five rows is a round 45.dp avatar with bars placed relative to it, matching
        // TransactionsShimmer.
        repeat(5) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                val (transaction, logo, date, amount) = createRefs()
                // The logo has no links, and the other three bars are placed from it: the title at
                // its end, the date under the title, and the amount at the parent's end on the
                // title's top line.
                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(logo) {

                        }
                        .size(45.dp)
                        .clip(CircleShape)
                )
                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(transaction) {
                            start.linkTo(logo.end)
                            top.linkTo(logo.top)
                        }
                        .fillMaxWidth(0.2f)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                )
                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(date) {
                            start.linkTo(transaction.start)
                            top.linkTo(transaction.bottom)
                        }
                        .fillMaxWidth(0.3f)
                        .padding(top = SMALL_MARGIN)
                        .height(15.dp)
                        .clip(RoundedCornerShape(15.dp))
                )
                BoxShimmer(
                    modifier = Modifier
                        .constrainAs(amount) {
                            end.linkTo(parent.end)
                            top.linkTo(transaction.top)
                        }
                        .fillMaxWidth(0.15f)
                        .height(20.dp)
                        .clip(RoundedCornerShape(15.dp))
                )
            }
            Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        }
    }
}

/**
 * Three states, checked in order: the shimmer while guestState is loading, the login prompt only
 * when isUserGuest is exactly true, and otherwise the load error whose retry sends
 * OnRefreshScreen; a null or false isUserGuest lands in the error branch.
 */
@Composable
fun UserGuest(state: UserWalletUiState, onEvent: (UserWalletUIEvent) -> Unit) {
    if (state.guestState.isLoading) {
        WalletShimmer()
    } else if (state.isUserGuest == true) {
        UserIsGuest(onEvent = { onEvent(it) })
    } else {
        ConnectionError(
            state = true,
            errorMessage = stringResource(id = R.string.failed_to_load_wallet),
            onClickTryAgain = {
                onEvent(UserWalletUIEvent.OnRefreshScreen)
            }
        )
    }
}

/**
 * The same blocks as the top of WalletShimmer without the transaction rows, so it can sit above
 * TransactionsShimmer.
 */
@Composable
fun AccountShimmer() {
    Column(modifier = Modifier.fillMaxWidth(1f)) {
        BoxShimmer(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .clip(RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp))
        )
        BoxShimmer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 65.dp)
                .height(70.dp)
                .padding(top = SMALL_MARGIN)
                .clip(RoundedCornerShape(15.dp))
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        BoxShimmer(
            modifier = Modifier.fillMaxWidth().height(90.dp).padding(
                horizontal = MEDIUM_MARGIN
            ).clip(RoundedCornerShape(15.dp))
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        BoxShimmer(
            modifier = Modifier
                .fillMaxWidth(0.4f)
                .height(30.dp)
                .padding(start = CUSTOM_MARGIN)
                .clip(RoundedCornerShape(15.dp))
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
    }
}

/**
 * Emits five placeholder rows, each followed by a MEDIUM_MARGIN spacer, straight into the caller's
 * layout with no container of its own, so the caller must stack them.
 */
@Composable
fun TransactionsShimmer() {
    repeat(5) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            val (transaction, logo, date, amount) = createRefs()
            BoxShimmer(
                modifier = Modifier
                    .constrainAs(logo) {

                    }
                    .size(45.dp)
                    .clip(CircleShape)
            )
            BoxShimmer(
                modifier = Modifier
                    .constrainAs(transaction) {
                        start.linkTo(logo.end)
                        top.linkTo(logo.top)
                    }
                    .fillMaxWidth(0.2f)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
            )
            BoxShimmer(
                modifier = Modifier
                    .constrainAs(date) {
                        start.linkTo(transaction.start)
                        top.linkTo(transaction.bottom)
                    }
                    .fillMaxWidth(0.3f)
                    .padding(top = SMALL_MARGIN)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
            )
            BoxShimmer(
                modifier = Modifier
                    .constrainAs(amount) {
                        end.linkTo(parent.end)
                        top.linkTo(transaction.top)
                    }
                    .fillMaxWidth(0.15f)
                    .height(20.dp)
                    .clip(RoundedCornerShape(15.dp))
            )
        }
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
    }
}

/**
 * Placeholder for ReplaceCard with the same gap, padding, shape and elevation but no content, so
 * its height comes only from wrapping an empty body.
 */
@Composable
fun QrCodeShimmer() {
    Spacer(modifier = Modifier.height(45.dp))
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = MEDIUM_MARGIN),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 20.dp
        )
    ) {}

}

/**
 * Rounds half up to two decimal places from the value's decimal text, so 12.345 becomes 12.35 and
 * 1.005 becomes 1.01. Null gives 0.0.
 */
fun formatDoubleToTwoDecimal(credit: Double?): Double {
    return credit?.let { safeRoundToTwoDecimalPlaces(it) }
        ?: 0.0 // rounds to two decimal places
}

/**
 * Keeps at most the first six characters: abcdefgh gives abcdef, while abc or an empty string come
 * back unchanged.
 */
fun formatReplaceCode(qrCode: String): String =
    if (qrCode.length >= 6) (qrCode.substring(0, 6)) else (qrCode)

// Balance card body: the credit, and the amount under review when there is one.
@Composable
private fun walletHeaderCardContent(state: UserWalletUiState) {
    // Only the country code "eg" picks the pound string; any other code, null included, falls back
    // to the SAR string.
    val currency = stringResource(if (state.currentCountryCode == "eg") R.string.pound else R.string.sar)
    val bold = FontFamily(Font(R.font.bahij_bold))
    Column(modifier = Modifier.padding(horizontal = LARGE_MARGIN, vertical = MEDIUM_MARGIN)) {
        Text(text = stringResource(R.string.your_credit), color = Color.White, fontSize = 18.sp, fontFamily = bold)
        // A missing account prints 0.0; the balance is inserted as it is, with no rounding or
        // number formatting.
        Text(text = "${state.walletAccount?.balance ?: 0.0} $currency", color = Color.White, fontSize = 40.sp, fontFamily = bold)
        // A null holdedBalance counts as 0.0, so the under-review line appears only for a positive
        // amount.
        if ((state.walletAccount?.holdedBalance ?: 0.0) > 0.0) {
            Text(
                text = "${state.walletAccount?.holdedBalance} $currency ${stringResource(R.string.under_review)}",
                color = Color.White, fontSize = 14.sp, fontFamily = bold
            )
        }
    }
}

// Log header body: the title and a picker of the current year and the four before it.
@Composable
private fun logHeaderContent(state: UserWalletUiState, onEvent: (UserWalletUIEvent) -> Unit) {
    // The open flag is local UI state kept across recompositions; the chosen year lives in state
    // and changes only through ChangeYearFilter.
    var isExpanded by remember { mutableStateOf(false) }
    // This is read from the default Calendar on each recomposition; for a year Y the menu lists Y,
    // Y−1 and so on down to Y−4, newest first, five entries in all.
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = MEDIUM_MARGIN), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = stringResource(R.string.user_transactions), modifier = Modifier.weight(1f),
            color = Color.Black, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.bahij_bold))
        )
        Box {
            // Until a year is chosen, chosenYear is null and the button shows the current year.
            TextButton(onClick = { isExpanded = !isExpanded }) { Text(text = state.chosenYear ?: currentYear.toString()) }
            // Tapping outside only closes the menu; picking an item closes it and sends that year
            // as a string.
            DropdownMenu(expanded = isExpanded, onDismissRequest = { isExpanded = false }) {
                (currentYear downTo currentYear - 4).forEach { year ->
                    DropdownMenuItem(text = { Text(text = year.toString()) }, onClick = {
                        isExpanded = false
                        onEvent(UserWalletUIEvent.ChangeYearFilter(year.toString()))
                    })
                }
            }
        }
    }
}

// One transaction: who, what and when, and the amount (+ when credit is "0", else -).
@Composable
private fun logListItemContent(state: UserWalletUiState, data: Data) {
    val bold = FontFamily(Font(R.font.bahij_bold))
    // Maps typeEntry to a label, and any unlisted value or null gets the commission label. For
    // redemption and cashback the user's full name follows a space; with no user, only the prefix
    // and a trailing space remain.
    val text = when (data.typeEntry) {
        "refund" -> stringResource(id = R.string.refund_of_order_amount)
        "gift" -> stringResource(id = R.string.gift_from_dorverel)
        "compensation" -> stringResource(id = R.string.dorverel_compensation)
        "gift_restored" -> stringResource(id = R.string.refund_for_dorverel)
        "redemption" -> stringResource(id = R.string.buy_from) + " " + (data.user?.fullName ?: "")
        "share" -> stringResource(id = R.string.participation_bonus)
        "cashback" -> stringResource(id = R.string.cashback_from) + " " + (data.user?.fullName ?: "")
        else -> stringResource(id = R.string.dorverel_commission)
    }
    val isCredit = data.credit == "0"
    // Debit is used when credit is "0", otherwise credit; a null or unparsable value becomes 0.0,
    // and whole values drop the decimals, so "25.0" gives 25 while "12.5" stays 12.5.
    val amount = ((if (isCredit) data.debit else data.credit)?.toDoubleOrNull() ?: 0.0).let { if (it % 1 == 0.0) it.toInt() else it }
    val currency = stringResource(if (state.currentCountryCode == "eg") R.string.pound else R.string.sar)
    Row(modifier = Modifier.fillMaxWidth().padding(MEDIUM_MARGIN), verticalAlignment = Alignment.CenterVertically) {
        // Coil loads the user's profile image, and the app logo shows while it loads and if it
        // fails.
        AsyncImage(
            model = data.user?.profileImage, contentDescription = null, modifier = Modifier.size(40.dp).clip(CircleShape),
            placeholder = painterResource(R.drawable.app_logo), error = painterResource(R.drawable.app_logo), contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.weight(1f).padding(horizontal = MEDIUM_MARGIN)) {
            Text(text = text, color = Color.Black, fontSize = 14.sp, fontFamily = bold)
            // A missing createdAt is passed to formatTimeAndDate6 as an empty string.
            Text(text = formatTimeAndDate6(data.createdAt ?: ""), color = PurpleGrey40.copy(alpha = .7f), fontSize = 11.sp, fontFamily = bold)
        }
        // Sign and colour follow the same test: credit "0" with debit "25.0" shows + 25 and the
        // currency in Green; any other credit shows a minus sign and the amount in CustomRed.
        Text(text = "${if (isCredit) "+" else "-"} $amount $currency", color = if (isCredit) Green else CustomRed, fontFamily = bold)
    }
}

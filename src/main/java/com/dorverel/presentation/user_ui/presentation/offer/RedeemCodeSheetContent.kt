/*
 * Builds the body of the redeem sheet from OfferDetailsUiState. When the offer is flagged,
 * offerCode is encoded by ZXing into a QR bit matrix, turned into an Android bitmap and drawn next
 * to the formatted code. A footer then switches on replaceState. In Idle, two tappable labels wrap
 * onEvent in handler objects. Issue shows a link whose handler is built from the context. Done
 * shows static text. Every branch only reads the state passed in; taps are the only path back out,
 * through onEvent or the context-based handler.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.BIG_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.green
import com.dorverel.presentation.compose.ui.theme.red_Dark

/**
 * Renders the redeem sheet body: a QR image plus the readable code, with the replace footer below
 * them, when the offer details report isDorverel, otherwise a single notice text.
 */
@Composable
internal fun ColumnScope.RedeemCodeSheetContent(state: OfferDetailsUiState, onEvent: (OfferDetailsEvents) -> Unit,context: Context = LocalContext.current) {
        // The column takes 60% of the height the enclosing sheet offers and its full width,
        // stacking children from the top.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.6f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Only this flag picks the branch; false leaves just the two-line notice at the
            // bottom.
            if (state.offerDetails.isDorverel) {
                // The localized prompt gets " QR " appended, and maxLines 1 cuts a long
                // translation to one line.
                Text(
                    text = stringResource(R.string.scan_qr_code) + " QR ",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SMALL_MARGIN),
                    color = Color.Gray,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(16.dp))
                // This yields a ZXing BitMatrix of 800 by 800, not an image. Encoding sits inside
                // composition, so it repeats whenever this branch recomposes. ZXing rejects empty
                // contents, so an empty offerCode throws here instead of drawing a blank code.
                val bitmap = MultiFormatWriter().encode(
                    state.offerCode, BarcodeFormat.QR_CODE, 800, 800
                )
                // The 800-pixel bitmap is scaled into a 180dp square; FillBounds stretches both
                // axes to the box. The 5dp rounded black border is drawn over the outer edge of
                // the image. align works because this runs in a Column scope.
                Image(
                    modifier = Modifier
                        .size(180.dp)
                        .border(5.dp, Color.Black, RoundedCornerShape(20.dp))
                        .align(Alignment.CenterHorizontally),
                    bitmap = BarcodeEncoder().createBitmap(bitmap).asImageBitmap(),
                    contentDescription = "qr code",
                    contentScale = ContentScale.FillBounds
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Forcing left-to-right text direction keeps the characters of the code in reading
                // order even when the surrounding layout is right-to-left.
                Text(
                    text = formatQrCode(state.offerCode),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SMALL_MARGIN),
                    color = Color.Gray,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyle(textDirection = TextDirection.Ltr)
                )
                // ConstraintLayout lets the footer pieces be placed relative to the dividers and
                // to each other rather than in a fixed row.
                ConstraintLayout(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                ) {
                    // All six references are created on every pass, but only Idle uses them all.
                    // Issue and Done place just divider1 and replaceTxt.
                    val (divider1, divider2, alertIcon, trueIcon, issueTxt, replaceTxt) = createRefs()

                    // Pinned to the parent's top, this line is the anchor every footer state hangs
                    // below.
                    HorizontalDivider(
                        modifier = Modifier.constrainAs(divider1) { top.linkTo(parent.top) }.fillMaxWidth(),
                        thickness = 0.3.dp,
                        color = Color.Gray
                    )
                    // Exactly one of the three states is laid out; switching state swaps the whole
                    // footer content.
                    when (state.replaceState) {
                        ReplaceStateNew.Idle -> {
                            // A thin vertical line centred under the top divider splits the row
                            // between the issue side and the done side.
                            VerticalDivider(
                                thickness = 0.3.dp,
                                color = Color.Gray,
                                modifier = Modifier
                                    .constrainAs(divider2) {
                                        // Linking both start and end to the parent centres the
                                        // line horizontally. fillMaxHeight(0.5f) sets its length
                                        // to half the height available to it.
                                        top.linkTo(divider1.bottom)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                    }
                                    .width(0.3.dp)
                                    .fillMaxHeight(0.5f)
                            )
                            // Centred vertically on the vertical line, with its end against the
                            // line's start, so the alert icon sits just before the divider.
                            Image(
                                painter = painterResource(id = R.drawable.ic_alert),
                                contentDescription = "",
                                modifier = Modifier.constrainAs(alertIcon) {
                                    top.linkTo(divider2.top)
                                    bottom.linkTo(divider2.bottom)
                                    end.linkTo(divider2.start)
                                }
                            )
                            // Chained to the alert icon's start, the issue label sits outward of
                            // the icon. The order from the centre is divider, icon, text.
                            Text(
                                text = stringResource(R.string.encounter_issue),
                                modifier = Modifier
                                    .constrainAs(issueTxt) {
                                        top.linkTo(alertIcon.top)
                                        bottom.linkTo(alertIcon.bottom)
                                        // A new ReportCouponReplaceIssue wrapping onEvent is
                                        // created on each composition and used as the click
                                        // lambda.
                                        end.linkTo(alertIcon.start)
                                    }
                                    .clickable(onClick = ReportCouponReplaceIssue(onEvent)),
                                color = red_Dark,
                                fontFamily = FontFamily(Font(R.font.bahij_bold))
                            )
                            // Mirror of the alert icon on the other side: its start touches the
                            // divider's end.
                            Image(
                                painter = painterResource(id = R.drawable.ic_true_sign),
                                contentDescription = "",
                                modifier = Modifier.constrainAs(trueIcon) {
                                    top.linkTo(divider2.top)
                                    bottom.linkTo(divider2.bottom)
                                    start.linkTo(divider2.end)
                                }
                            )
                            // The done label extends outward from the check icon. Its click goes
                            // through RedeemCodeReplaceProblemClick built from the same onEvent.
                            Text(
                                text = stringResource(R.string.replace_done),
                                modifier = Modifier
                                    .constrainAs(replaceTxt) {
                                        top.linkTo(trueIcon.top)
                                        bottom.linkTo(trueIcon.bottom)
                                        start.linkTo(trueIcon.end)
                                    }
                                    .clickable(onClick = RedeemCodeReplaceProblemClick(onEvent)),
                                color = green,
                                fontFamily = FontFamily(Font(R.font.bahij_bold))
                            )
                        }
                        // The only tappable line in this state: it opens a chat with the support
                        // team.
                        ReplaceStateNew.Issue -> {
                            // Centred under the top divider by linking both sides to the parent.
                            // Its click handler receives the context parameter, which defaults to
                            // LocalContext.current.
                            Text(
                                text = stringResource(R.string.connect_with_us),
                                modifier = Modifier
                                    .constrainAs(replaceTxt) {
                                        top.linkTo(divider1.bottom)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                    }
                                    .clickable(onClick = OpenWhatsAppLink(context)),
                                color = Color(0xFFFFBE00),
                                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                                textAlign = TextAlign.Center
                            )
                        }
                        // Same place as the Issue line, but display only.
                        ReplaceStateNew.Done -> {
                            // Placed exactly like the Issue line but with no clickable modifier,
                            // so taps do nothing.
                            Text(
                                text = stringResource(R.string.replace_coupon_done_message),
                                modifier = Modifier.constrainAs(replaceTxt) {
                                    top.linkTo(divider1.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                },
                                color = Color(0xFFFFBE00),
                                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            } else {
                // BIG_MARGIN padding on both sides and maxLines 2 keep the notice within a
                // two-line centred block.
                Text(
                    text = stringResource(R.string.offer_is_code_replaceable),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = BIG_MARGIN, end = BIG_MARGIN),
                    color = Color.Gray,
                    fontSize = 22.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            }
        }
    }

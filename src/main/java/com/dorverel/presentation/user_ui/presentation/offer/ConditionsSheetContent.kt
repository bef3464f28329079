/*
 * Renders the offer conditions sheet from the uiState, context and delegate fixed at construction.
 * Content branches on the offer's Dorverel flag. When the flag is true, it encodes offerCode.code
 * into a QR bitmap with ZXing and shows it between a heading and the formatted code text, then
 * passes all three constructor values on to ConstraintLayoutContent. Otherwise it shows only a
 * code-replaceable message.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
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

/**
 * Builds the conditions sheet body. The QR code and the code text appear only for Dorverel offers.
 */
internal class ConditionsSheetContent(
    private val uiState: OfferDetailsScreenUiState,
    private val context: Context,
    private val delegate: OfferDetailsScreenDelegate
) {

    /**
     * Content is a ColumnScope extension, so it can only be called from inside a Column. The
     * alignment calls below use the scope of the inner Column, not this receiver.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Comparing with true sends both a null flag and false to the else branch.
            if (uiState.offer.isDorverelOffer == true) {
                Text(text = buildString {
                    // The heading is the localized string followed by " QR ", with a space on each
                    // side, and it is limited to one line.
                    append(context.getString(R.string.scan_qr_code)); append(" QR ")
                },
                    color = Color.Gray,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SMALL_MARGIN),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Render the offer code as an 800x800 QR bitmap
                val writer = MultiFormatWriter()
                // The matrix and bitmap are built during composition without remember, so they are
                // rebuilt on every recomposition of this branch. ZXing's QR writer rejects empty
                // contents with an exception, and nothing here catches it.
                val bitMatrix = writer.encode(
                    uiState.offerCode.code,
                    BarcodeFormat.QR_CODE, 800, 800
                )
                val barcodeEncoder = BarcodeEncoder()
                // BarcodeEncoder turns the 800 by 800 matrix into an 800 by 800 pixel bitmap.
                val qrCodeBitmap = barcodeEncoder.createBitmap(bitMatrix)

                // FillBounds scales the 800 pixel square into a 180 dp square, so the aspect ratio
                // is kept whatever the screen density. The 5 dp rounded border is drawn over the
                // outer edge of that square. CenterHorizontally overrides the Column's Start
                // alignment for the image only.
                Image(
                    bitmap = qrCodeBitmap.asImageBitmap(),
                    contentDescription = "qr code",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .size(180.dp)
                        .border(5.dp, Color.Black, shape = RoundedCornerShape(20.dp))
                        .align(Alignment.CenterHorizontally)
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Ltr text direction keeps the code reading left to right even in a right-to-left
                // layout.
                Text(
                    text = formatQrCode(uiState.offerCode.code.toString()),
                    color = Color.Gray,
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SMALL_MARGIN),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyle(textDirection = TextDirection.Ltr)
                )

                // The constraint layout content is shown only in the Dorverel branch, below the code.
                ConstraintLayout(
                    content = { ConstraintLayoutContent(uiState, context, delegate) },
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                )
            } else {
                // For offers that are not Dorverel offers, the 22 sp message may wrap to two lines
                // inside BIG_MARGIN padding on both sides.
                Text(
                    text = context.getString(R.string.offer_is_code_replaceable),
                    color = Color.Gray,
                    fontSize = 22.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = BIG_MARGIN, end = BIG_MARGIN),
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            }
        }
    }
}

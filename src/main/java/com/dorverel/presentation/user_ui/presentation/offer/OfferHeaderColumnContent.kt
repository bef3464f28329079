/*
 * Renders the offer header's centred text column: a yellow one-line title and a gray description
 * capped at two lines, both in the bold Bahij font. When Content is called inside a ColumnScope,
 * it reads the title and description from the held OfferDetailsUiState. The Context is passed only
 * to the description helper.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow

class OfferHeaderColumnContent(
    private val state: OfferDetailsUiState,
    private val context: Context,
) {
    /**
     * Declared as a ColumnScope extension, so it can only be called from inside a parent Column's
     * content lambda.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = SMALL_MARGIN),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            //offer title
            Text(
                text = if (state.offerDetails.offerType == 3) {
                    // Offer type 3 shows the localized cash-back string instead of the offer's own
                    // title; any other type, for example 1, shows titleAr.
                    stringResource(R.string.cash_back)
                } else {
                    state.offerDetails.titleAr
                },
                modifier = Modifier
                    .padding(
                        start = MEDIUM_MARGIN,
                        top = SMALL_MARGIN,
                        end = MEDIUM_MARGIN,
                    ),
                color = yellow,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                maxLines = 1,
            )

            // offer desc
            Text(
                text = state.offerDetails.run {
                    // Builds an OfferModel from just the details fields the description helper
                    // needs; any other OfferModel parameters fall back to their defaults.
                    descriptionBasedOnOfferType(OfferModel(offerType = offerType, oldPrice = oldPrice, newPrice = newPrice, discount = discount, productName = productName, details = offerDetails), context)
                },
                modifier = Modifier.padding(horizontal = MEDIUM_MARGIN),
                color = Color.Gray,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                maxLines = 2,
            )
        }
    }
}

/*
 * Renders the text block of the offer header: a yellow single-line heading above a gray
 * description of up to two lines, both centered horizontally in a nested column. It reads only the
 * offer inside uiState, and passes context through to descriptionBasedOnOfferType to build the
 * second line.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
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
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow

/**
 * Declared on ColumnScope, so it can only be called from inside a Column's content, where it adds
 * its own inner Column as a child.
 */
@Composable
internal fun ColumnScope.OfferHeaderDetailsColumn(
    uiState: OfferDetailsScreenUiState,
    context: Context
) {

    // Width fills the parent while height wraps the two texts, with SMALL_MARGIN below; the
    // heading adds SMALL_MARGIN on top, so the block is padded above and below.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(bottom = SMALL_MARGIN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Cash-back offers (type 3) show a fixed label instead of the offer title
        Text(
            text = if (uiState.offer.offerType == 3.toByte()) stringResource(R.string.cash_back) else uiState.offer.titleAr.toString(),
            modifier = Modifier.padding(
                start = MEDIUM_MARGIN,
                end = MEDIUM_MARGIN,
                top = SMALL_MARGIN
            ),
            color = yellow,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 1
        )

        // The description allows two lines against the heading's one, so longer text is cut by
        // maxLines; its side padding matches the heading's MEDIUM_MARGIN.
        Text(
            text = descriptionBasedOnOfferType(uiState.offer, context),
            modifier = Modifier.padding(
                start = MEDIUM_MARGIN,
                end = MEDIUM_MARGIN
            ),
            color = Color.Gray,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 2
        )

    }

}

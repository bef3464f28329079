package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

// Filter chip for a place; index 0 stands for "all places" and reports no place id.
@Composable
fun PlaceFilterButton(
    uiState: WalletUiState,
    index: Int,
    place: PlaceIdAndTitleModel,
    onItemPlaceFilterClicked: (Int, Long?) -> Unit
) {
    // Selection is matched by list position, not by place id: only the chip whose index equals
    // indexPlaceFilter gets the dark fill and white text.
    val backgroundColor = if (uiState.indexPlaceFilter==index) Color(0xff104372) else Color(0xffF1F3F6)
    // The click lambda is remembered against the callback, index and place, so it is rebuilt only
    // when one of them changes. Index 0 always reports a null id, whatever place it holds.
    FilterButton(
        backgroundColor,
        if (index == 0) stringResource(id = R.string.all) else place.title,
        Modifier.padding(SMALL_MARGIN),
        textColor = if (uiState.indexPlaceFilter==index) Color.White else Color(0xff104372),
        onClicked = remember(onItemPlaceFilterClicked, index, place) {
            { onItemPlaceFilterClicked(index, if(index==0) null else place.id) }
        }
    )
}

/**
 * Compact pill button with a fixed 30dp height and horizontal-only padding. Text is gray unless
 * the caller sets textColor.
 */
@Composable
fun FilterButton(
    colorButton: Color,
    title: String,
    modifier: Modifier,
    textColor: Color = Color.Gray,
    onClicked: () -> Unit,
) {
    Button(
        onClick
        = onClicked,
        modifier = modifier.height(30.dp),
        shape = RoundedCornerShape(7.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorButton
        ),
        contentPadding = PaddingValues(start = LARGE_MARGIN, end = LARGE_MARGIN)
    ) {
        Text(
            text = title,
            fontFamily = FontFamily(Font(R.font.bahij_bold,)),
            color = textColor,
        )
    }
}

/*
 * Draws the gift header as a horizontally centered column: the gift's name, a fixed label under
 * it, then a 70 dp image loaded from Constants.placeImage. Only the name comes from the UI state,
 * so the label and image look the same for every gift.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.app.Constants
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * The expression body returns Column's Unit result, and the bottom LARGE_MARGIN spaces the header
 * from whatever follows it.
 */
@Composable
fun GiftHeaderColumn(uiState: GiftBranchesUiState) =
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(bottom = LARGE_MARGIN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null anywhere in the data, gift or name chain gives an empty string, so the Text still
        // takes its place while data is missing. maxLines = 1 keeps long names to one line.
        Text(
            text = uiState.gifts.data?.gift?.name?.toString().orEmpty(),
            modifier = Modifier.padding(
                start = MEDIUM_MARGIN, top = SMALL_MARGIN, end = MEDIUM_MARGIN
            ),
            color = Color.Black,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 1
        )
        // Fixed text that does not depend on uiState; its bottom MEDIUM_MARGIN spaces it from the
        // image below.
        Text(
            text = "من",
            modifier = Modifier.padding(
                start = MEDIUM_MARGIN, end = MEDIUM_MARGIN, bottom = MEDIUM_MARGIN
            ),
            color = Color.Black,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 1
        )
        // app_logo serves as both the loading placeholder and the failure fallback, so the square
        // is never blank. Crop fills the 70 dp square by trimming the image's longer side, and the
        // null description marks it as decorative.
        AsyncImage(
            model = Constants.placeImage,
            contentDescription = null,
            modifier = Modifier.size(70.dp),
            placeholder = painterResource(id = R.drawable.app_logo),
            error = painterResource(id = R.drawable.app_logo),
            contentScale = ContentScale.Crop
        )
    }

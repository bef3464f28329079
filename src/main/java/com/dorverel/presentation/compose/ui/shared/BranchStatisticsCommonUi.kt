package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.R

// White card with rounded top corners that shows the given title in bold.
@Composable
fun TopSection(title: String) {
    // Only the top corners are rounded; the bottom corners stay square.
    Card(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 13.dp, topEnd = 13.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        // The text is always black on the card's fixed white background, so the app theme cannot
        // change its contrast. End padding is zero, so a long title can run to the card's right
        // edge.
        androidx.compose.material3.Text(
            modifier = Modifier.padding(
                start = MEDIUM_MARGIN,
                top = SMALL_MARGIN,
                end = 0.dp,
                bottom = SMALL_MARGIN
            ), text = title,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            color = Color.Black
        )
    }
}

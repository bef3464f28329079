/*
 * Renders one place name as Compose text in a fixed bold heading style.
 */
package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorverel.R

/**
 * Composable function for the place name text.
 * @param placeName The name of the place to be displayed.
 */
class PlaceNameText (private val placeName: String) {
    @Composable
    operator fun invoke() {
        // The style is fixed: 18sp text on a 30sp line height, the bahij_bold font resource at
        // weight 500, and an opaque ARGB color constant; placeName is shown exactly as passed in.
        Text(
            text = placeName,
            style = TextStyle(
                fontSize = 18.sp,
                lineHeight = 30.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                fontWeight = FontWeight(500),
                color = Color(0xFF002A58),
            )
        )
    }
}

/*
 * Composes the place name as a single Text in a fixed style: a set color, 18sp size, weight 500,
 * the bahij_bold font resource and a 30sp line height.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorverel.R

internal class OffersReplacementsTitleContent(private val placeName: String) : () -> Unit {

    @Composable
    override fun invoke() {
        // The style is built anew on each composition, and the name is shown exactly as passed to
        // the constructor.
        Text(
            text = placeName,
            style = TextStyle(
                color = Color(0xFF002A58),
                fontSize = 18.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                lineHeight = 30.sp,
            )
        )
    }
}

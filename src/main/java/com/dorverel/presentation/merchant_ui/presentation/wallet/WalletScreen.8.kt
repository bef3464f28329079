package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.dorverel.R

// Text styled with the given colour, size, weight, font family and alignment,
// using a fixed 30sp line height.
@Composable
fun UiText(
    modifier: Modifier = Modifier,
    value: String,
    color: Color,
    fontSize: TextUnit,
    fontWeight: Int = 500,
    fontFamily: FontFamily = FontFamily(Font(R.font.bahij_bold)),
    textAlign: TextAlign = TextAlign.Start,
) {
    // FontWeight only accepts weights from 1 to 1000 and throws otherwise, so fontWeight must stay
    // in that range. The 30sp line height ignores fontSize, so wrapped lines of text larger than
    // 30sp will overlap.
    Text(
        modifier = modifier,
        textAlign = textAlign,
        text = value,
        style = TextStyle(
            color = color,
            fontSize = fontSize,
            fontFamily = fontFamily,
            fontWeight = FontWeight(fontWeight),
            lineHeight = 30.sp
        )
    )
}

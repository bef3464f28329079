/*
 * Thin wrapper over Material3 Text in medium weight; fontSize and lineHeight arrive as plain Ints
 * and become sp, so 18 and 24 give 18.sp text on 24.sp lines.
 */
package com.dorverel.presentation.merchant_ui.presentation.contact_us

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** Medium-weight text sized in sp: the contact us title. */
@Composable
fun MediumText(value: String, fontSize: Int, color: Color, lineHeight: Int, textAlign: TextAlign) {
    Text(
        text = value,
        fontSize = fontSize.sp,
        color = color,
        lineHeight = lineHeight.sp,
        textAlign = textAlign,
        fontWeight = FontWeight.Medium
    )
}

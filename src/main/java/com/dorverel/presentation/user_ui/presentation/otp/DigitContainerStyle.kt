/*
 * The base class keeps the five colour and width values private and exposes them only through two
 * lookups. A cell therefore gets its look by passing its focus and error flags, not by reading
 * fields. Only Outlined carries a shape and a fill colour, so code that wants them has to match on
 * that subclass.
 */
package com.dorverel.presentation.user_ui.presentation.otp

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How OTPTextField draws each digit cell: a full border or an underline. */
sealed class DigitContainerStyle(
    private val focusedColor: Color,
    private val unfocusedColor: Color,
    private val errorColor: Color,
    private val focusedWidth: Dp,
    private val unfocusedWidth: Dp,
) {
    /**
     * Error wins over focus, so a focused cell in error still gets errorColor.
     */
    fun borderColor(isFocused: Boolean, isError: Boolean): Color =
        if (isError) errorColor else if (isFocused) focusedColor else unfocusedColor

    /**
     * Width ignores the error flag, so a cell in error keeps the width of its focus state.
     */
    fun borderWidth(isFocused: Boolean): Dp = if (isFocused) focusedWidth else unfocusedWidth

    class Outlined(
        val shape: Shape = RoundedCornerShape(8.dp),
        val containerColor: Color = Color.Transparent,
        focusedColor: Color = Color(0xFF01614F),
        unfocusedColor: Color = Color(0xFF01614F).copy(alpha = 0.20f),
        errorColor: Color = Color.Red,
        focusedWidth: Dp = 2.dp,
        unfocusedWidth: Dp = 1.dp,
    ) : DigitContainerStyle(focusedColor, unfocusedColor, errorColor, focusedWidth, unfocusedWidth)

    class Underlined(
        focusedColor: Color = Color(0xFF01614F),
        unfocusedColor: Color = Color(0xFF01614F).copy(alpha = 0.20f),
        errorColor: Color = Color.Red,
        focusedWidth: Dp = 2.dp,
        unfocusedWidth: Dp = 1.dp,
    ) : DigitContainerStyle(focusedColor, unfocusedColor, errorColor, focusedWidth, unfocusedWidth)
}

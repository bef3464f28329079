/*
 * Lays out a text field's decoration in one horizontal row: leading icon, prefix, the input area,
 * suffix and trailing icon. The input area is a weighted Box that places the inner text field by
 * the requested text alignment. It draws the placeholder over that field only while value is
 * empty.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

internal class MyTextFieldDecorationContent(
    private val paddingValue: PaddingValues,
    private val leadingIcon: @Composable () -> Unit,
    private val prefix: @Composable () -> Unit,
    private val textAlign: TextAlign,
    private val suffix: @Composable () -> Unit,
    private val trailingIcon: @Composable () -> Unit,
    private val innerTextField: @Composable () -> Unit,
    private val value: String,
    private val textStyle: TextStyle,
    private val placeHolder: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Maps the text alignment to a top-anchored Box position. For example, Center and Justify
        // both give TopCenter, while End gives TopEnd. Any value not listed, such as Right, falls
        // to the else branch and uses TopStart.
        val alignment = when (textAlign) {
            TextAlign.Start -> Alignment.TopStart
            TextAlign.Center, TextAlign.Justify -> { Alignment.TopCenter }
            TextAlign.End -> Alignment.TopEnd
            else -> Alignment.TopStart
        }

        // Padding is applied before fillMaxWidth, so the children are laid out inside the full
        // width minus paddingValue. Children are centred vertically, so icons line up with the
        // text.
        Row(
            modifier = Modifier
                .padding(paddingValue)
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            leadingIcon()

            prefix()

            // If the alignment is default Start it only touches the top and left corner
            Box(modifier = Modifier.weight(0.1f), contentAlignment = alignment) {
                // The placeholder is emitted after innerTextField in the same Box, so it is
                // stacked over the empty field rather than replacing it. Once value has any
                // character, the placeholder is not composed at all.
                innerTextField()
                if (value.isEmpty()) {
                    // Copying textStyle keeps its font and size but forces gray and the field's
                    // alignment onto the placeholder text.
                    ProvideTextStyle(
                        value = textStyle.copy(color = Color.Gray, textAlign = textAlign)
                    ) {
                        placeHolder()
                    }
                }
            }

            suffix()
            trailingIcon()
        }
    }
}

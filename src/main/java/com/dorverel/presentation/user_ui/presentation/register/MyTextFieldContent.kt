/*
 * Lays out one text field row: the leading icon and prefix, a weighted box holding the inner text
 * field and an optional placeholder, then the suffix and trailing icon. The text alignment decides
 * where the box places its content, and the placeholder appears only while the value is empty.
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

@Composable
internal fun MyTextFieldContent(
    paddingValue: PaddingValues,
    leadingIcon: @Composable () -> Unit,
    prefix: @Composable () -> Unit,
    textAlign: TextAlign,
    suffix: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    innerTextField: @Composable () -> Unit,
    value: String,
    textStyle: TextStyle,
    placeHolder: @Composable () -> Unit
) {
    // Maps the text alignment to a top-anchored box alignment, for example TextAlign.Justify to
    // TopCenter; any other value, such as Left or Right, falls back to TopStart.
    val contentAlignment = when (textAlign) {
        TextAlign.Start -> Alignment.TopStart
        TextAlign.Center, TextAlign.Justify -> Alignment.TopCenter
        TextAlign.End -> Alignment.TopEnd
        else -> Alignment.TopStart
    }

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

        // This is the only weighted child, so it takes whatever width the icons, prefix and suffix
        // leave over.
        Box(
            modifier = Modifier.weight(0.1f),
            contentAlignment = contentAlignment
        ) {
            innerTextField()

            // The placeholder is emitted after the inner text field, so the box draws it on top;
            // it disappears as soon as one character is typed.
            if (value.isEmpty()) {
                // The placeholder gets the caller's text style with the same alignment as the
                // text, but forced to gray.
                ProvideTextStyle(textStyle.copy(textAlign = textAlign, color = Color.Gray)) {
                    placeHolder()
                }
            }
        }

        suffix()
        trailingIcon()
    }
}

/*
 * Lays out a text field's decoration in one row: leading icon, prefix, the weighted field area,
 * suffix, then trailing icon, with the placeholder drawn over an empty field in gray.
 */
package com.dorverel.presentation.compose.ui.shared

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
fun DorverelTextFieldRow(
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
    val modifier = Modifier
        .padding(paddingValue)
        .wrapContentHeight()
        .fillMaxWidth()
    // Maps the text alignment to a top-anchored box alignment, so the field and placeholder sit on
    // the same side; Justify centers, and any other value falls back to start.
    val alignment = when (textAlign) {
        TextAlign.Center -> Alignment.TopCenter
        TextAlign.End -> Alignment.TopEnd
        TextAlign.Justify -> Alignment.TopCenter
        TextAlign.Start -> Alignment.TopStart
        else -> Alignment.TopStart
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        leadingIcon()
        prefix()
        // As the only weighted child, this box takes all the width left after the icons, prefix
        // and suffix are measured.
        Box(
            modifier = Modifier.weight(.1f),
            contentAlignment = alignment
        ) {
            innerTextField()
            // The placeholder shows only while value is empty and, drawn after the inner field,
            // stacks above it, keeping the given style but gray and aligned like the text.
            if (value.isEmpty()) ProvideTextStyle(value = textStyle.copy(color = Color.Gray, textAlign = textAlign)) {
                placeHolder()
            }
        }
        suffix()
        trailingIcon()
    }
}

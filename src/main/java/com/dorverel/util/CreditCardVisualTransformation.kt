/*
 * Shows the raw text with a space after every fourth character, with none at the end, while the
 * stored value stays unchanged. An offset mapping moves the cursor between raw and spaced
 * positions.
 */
package com.dorverel.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CreditCardVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val input = text.text
        val trimmed = input
        val out = buildAnnotatedString {
            for (i in trimmed.indices) {
                append(trimmed[i])
                if ((i + 1) % 4 == 0 && i != trimmed.lastIndex) append(' ')
            }
        }

        val offsetTranslator = object : OffsetMapping {
            // A group that ends exactly at the cursor adds no space: 8 gives 8 + 7/4 = 9, 4 stays
            // 4, and 0 stays 0 because -1/4 truncates to 0.
            override fun originalToTransformed(offset: Int): Int = offset + (offset - 1) / 4
            // Each fifth display position is a space, so 9 maps back to 8.
            override fun transformedToOriginal(offset: Int): Int = offset - offset / 5
        }

        return TransformedText(out, offsetTranslator)
    }
}

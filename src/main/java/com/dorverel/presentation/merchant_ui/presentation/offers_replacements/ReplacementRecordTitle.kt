/*
 * Shows the replacement_record string resource as a TopSection heading, resolved through the
 * Context given at construction.
 */
package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.TopSection

class ReplacementRecordTitle (private val context: Context){
    @Composable
    operator fun invoke(item:LazyItemScope){
        // The heading text is looked up again through context on each recomposition.
        TopSection(
            context.getString(
                R.string.replacement_record
            )
        )
    }
}

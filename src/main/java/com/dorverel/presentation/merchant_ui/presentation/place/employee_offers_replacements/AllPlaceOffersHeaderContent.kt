/*
 * Renders one lazy-list header item: a TopSection titled with the replacement_record string
 * resource, read from the stored Context each time the item composes.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.TopSection

internal class AllPlaceOffersHeaderContent(private val context: Context) :
    Function1<LazyItemScope, Unit> {
    @Suppress("ComposableLambdaParameterNaming")
    @Composable
    override fun invoke(scope: LazyItemScope) {
        TopSection(context.getString(R.string.replacement_record))
    }
}

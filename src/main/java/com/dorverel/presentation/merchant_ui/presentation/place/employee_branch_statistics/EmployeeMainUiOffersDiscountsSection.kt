/*
 * Shows the offers-and-discounts heading as one lazy-list item, with its title taken from a string
 * resource through the given Context.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.TopSection

internal class EmployeeMainUiOffersDiscountsSection(
    private val context: Context
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {

        // 1) "العروض والخصومات" || Offers and Discounts:
        with(item) {
            // The title is looked up through the held Context each time this item composes.
            TopSection(title = context.getString(R.string.offers_discounts))
        }
    }
}

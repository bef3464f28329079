package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.presentation.compose.ui.shared.ItemReplacement

/**
 * Composable function for the replacement item in the list.
 * @param items The list of offer replacements.
 */
class ColumnReplacementItem (
    private val items: List<Any?>,
    ){
    @Composable
    operator fun invoke(scope:LazyItemScope,index: Int) {
        // The cast throws unless items[index] is an OfferReplacementModel. A null entry also
        // throws, and the index must be within items.
        ItemReplacement(
            index = index,
            item = items[index] as OfferReplacementModel
        )
    }

}

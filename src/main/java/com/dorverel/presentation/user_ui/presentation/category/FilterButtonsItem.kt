/*
 * Renders the filter-button row as a lazy-list item and wires each FilterButtons callback to a
 * small handler that forwards events to the shared SubCategoryVM. First, invoke may skip
 * recomposition. Otherwise it calls FilterButtons between optional trace start and end markers.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class FilterButtonsItem(
    private val uiState: CategoryUiState,
    private val categoryId: Int?,
    private val context: Context,
    private val dirty: Int,
    private val subCategoryVM: SubCategoryVM
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // When the changed flags match this pattern and the composer is skipping, skipToGroupEnd
        // keeps the previous output. The return also bypasses both trace calls, so no unmatched
        // start is left behind.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1180133317,
                changed,
                -1,
                "com.dorverel.presentation.user_ui.presentation.category.CategoryScreen.<anonymous>.<anonymous>.<anonymous> (CategoryScreen.kt:207)"
            )
        }

        // activeFilterButton and uiState both come from the same held uiState. New handler objects
        // are built on every run, and each one wraps the same subCategoryVM.
        FilterButtons(
            activeFilterButton = uiState.activeFilterButton,
            categoryId = categoryId,
            context = context,
            uiState = uiState,
            onFilterButtonClickListener = FilterButtonClickHandler(subCategoryVM),
            onFilterByClickListener = FilterByButtonClickHandler(subCategoryVM),
            onSearchClick = SearchClickHandler(subCategoryVM)
        )

        // The end event is emitted only under the same tracing check that guarded traceEventStart,
        // which keeps the pair balanced.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

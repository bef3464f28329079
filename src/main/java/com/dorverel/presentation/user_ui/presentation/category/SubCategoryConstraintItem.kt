/*
 * Renders the sub-category section as a lazy-list item by placing SubCategoryItem inside a
 * full-width ConstraintLayout whose height wraps its content. The constructor values are passed
 * straight through, including the activeCategoryItem MutableIntState object. Because of that,
 * SubCategoryItem reads and writes the same state object the caller holds. invoke may skip
 * recomposition; otherwise it brackets the layout with optional trace events.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

internal class SubCategoryConstraintItem(
    private val uiState: CategoryUiState,
    private val categoryId: Int?,
    private val categoryName: String,
    private val dirty: Int,
    private val context: Context,
    private val activeCategoryItem: MutableIntState,
    private val subCategoryVM: SubCategoryVM
) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override operator fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // When the changed flags match and the composer is skipping, skipToGroupEnd keeps the
        // prior layout and no trace events are emitted.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1961190204,
                changed,
                -1,
                "com.dorverel.presentation.user_ui.presentation.category.CategoryScreen.<anonymous>.<anonymous>.<anonymous> (CategoryScreen.kt:140)"
            )
        }

        // fillMaxWidth spans the list width, while wrapContentHeight lets the item's height follow
        // whatever SubCategoryItem lays out.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The fully qualified name pins this call to the SubCategoryItem composable in this
            // package.
            com.dorverel.presentation.user_ui.presentation.category.SubCategoryItem(
                uiState = uiState,
                categoryId = categoryId,
                categoryName = categoryName,
                activeCategoryItem = activeCategoryItem,
                context = context,
                subCategoryVM = subCategoryVM
            )
        }

        // The end marker is emitted only under the same tracing check as the start, keeping the
        // pair balanced.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

/*
 * Composes the same header and categories content as ConstraintLayoutContent, for the case where
 * the layout tracks helpers. It does not publish constraint sets. It compares the scope's
 * helpersHashCode before and after declaring the children. When the value differs, it schedules
 * onHelpersChanged to run after the composition is applied. Writing contentTracker at the start
 * keeps its readers remeasuring in the same pass as the content.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dorverel.app.Constants

internal class ConstraintLayoutHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val uiState: CategoryUiState,
    private val categoryId: Int?,
    private val categoryName: String,
    private val dirty: Int,
    private val context: Context,
    private val activeCategoryItemState: MutableIntState,
    private val subCategoryVM: SubCategoryVM
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        //Reassign the contentTracker so that its readers are remeasured in the same pass as the content
        contentTracker.value = Unit
        // Captured before reset so it holds the hash left by the previous pass.
        val helpersHashCode = scope.helpersHashCode
        with(scope) {
            reset()
            // Two references, for the header and the categories list, as in
            // ConstraintLayoutContent.
            val (header, subCategory) = createRefs()
            Header(
                modifier = Modifier.constrainAs(ref = header, constrainBlock = constrainHeaderImage),
                imageUri = Constants.categoryImage,
                categoryName = categoryName,
                uiState = uiState,
                activeFilterButton = uiState.activeFilterButton,
                categoryId = categoryId,
                onBack = subCategoryVM.headerOnBack(),
                onSearch = subCategoryVM.headerOnSearch(),
                onFilter = subCategoryVM.headerOnFilter()
            )

            Categories(
                modifier = Modifier.constrainAs(
                    ref = subCategory,
                    constrainBlock = remember(header) { constrainRef1Bottom(header) }
                ),
                categoryId = categoryId,
                uiState = uiState,
                context = context,
                activeCategoryItem = activeCategoryItemState.intValue,
                activeItemChange = remember(activeCategoryItemState) {
                    activeItemChange(activeCategoryItemState)
                },
                categoryChange = {
                    subCategoryVM.categoryChange(it)
                },
                onClearSubCategories = subCategoryVM.subCategoryChange()
            )
            // Compares the hash after this pass against the earlier one. For example, a hash that
            // went from 5 to 7 schedules the callback, while an unchanged hash schedules nothing.
            if (this.helpersHashCode != helpersHashCode) {
                // Deferred through SideEffect so the callback sees the applied composition, not
                // one still in progress.
                SideEffect(onHelpersChanged)
            }
        }
    }
}

/*
 * Composes the category screen's ConstraintLayout body: a header and, constrained below it, the
 * categories list, with their callbacks taken from SubCategoryVM. Each pass writes contentTracker
 * so anything reading it, such as ConstraintLayoutMeasurePolicy, is remeasured together with the
 * new content. After the composition is applied, the constraints the scope collected are wrapped
 * in a RawConstraintSet. The first set fills both start and end, and later sets go through the
 * channel.
 */
package com.dorverel.presentation.user_ui.presentation.category

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.dorverel.app.Constants
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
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
        // Only an Unknown source is changed, so a source that is already set is kept.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        with(scope) {
            // Clears what the previous pass recorded in the scope, so this pass declares its
            // references and constraints from scratch.
            reset()
            // Exactly two references are taken, one for each child below.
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

            // The constrain block is remembered against the header reference, so it is rebuilt
            // only when that reference changes.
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
                    // Remembered per state object, so Categories gets the same callback across
                    // recompositions unless the state instance changes.
                    activeItemChange(activeCategoryItemState)
                },
                categoryChange = {
                    subCategoryVM.categoryChange(it)
                },
                onClearSubCategories = subCategoryVM.subCategoryChange()
            )
            // Keyed on scope and channel so SideEffect receives the same lambda instance while
            // neither changes.
            val onContentComposed: () -> Unit = remember(scope, channel) {
                {
                    // Built from the scope's container object as it stands after this pass
                    // declared its constraints.
                    val newSet = RawConstraintSet(containerObject.clone())
                    // Once both ends hold a set, new sets go through the channel instead of
                    // replacing start and end directly.
                    if (start.value != null && end.value != null) {
                        //If we're already alternating and otherwise valid, we want to just push forward
                        channel.trySend(newSet)
                    } else {
                        //Otherwise, pass the set higher right away as both start and end
                        start.value = newSet
                        // End gets the very instance just stored in start, so the first layout has
                        // identical start and end.
                        end.value = start.value
                    }
                }
            }
            // SideEffect runs only after this composition is applied, so the set describes content
            // that was actually committed.
            SideEffect(onContentComposed)
        }
    }
}

/*
 * Supplies the lazy-list header item for the comments. It passes the new-versus-old filter flag
 * from the screen state to CommentsHeader and forwards each filter click to its own callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.presentation.compose.ui.shared.CommentsHeader

internal class EmployeeAllPlaceCommentUiItemHeader(
    private val uiState: EmployeeAllPlaceCommentsUiState,
    private val onClickFilterByNew: () -> Unit,
    private val onClickFilterByOld: () -> Unit
) : LazyItemScopeRe {
    @Composable
    override fun LazyItemScope.invoke() {
        CommentsHeader(
            isNewState = uiState.isFilterByNewState, onClickFilterByNew = {
                onClickFilterByNew()
            }, onClickFilterByOld = {
                onClickFilterByOld()
            })
    }
}

/*
 * Builds the lazy column for the banner comments screen as a function value: a header item first,
 * then the paged comment rows, with both reporting their events to the view model.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.banners.comments.DataX

class AllBannersCommentsListContent(
    private val state: LazyPagingItems<DataX>,
    private val context: Context,
    private val vm: AllBannersCommentsVM
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyColumn: LazyListScope
    ) {
        lazyColumn.apply {
            // The header is its own single item, so it stays above all comment rows.
            item {
                CommentsHeader(onEvent = vm::onEvent)
            }
            // Comment rows come from the paging items and also send their events to vm.onEvent.
            comments(state, vm::onEvent, context)
        }
    }
}

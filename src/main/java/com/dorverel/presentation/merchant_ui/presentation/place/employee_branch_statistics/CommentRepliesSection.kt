/*
 * Adds one lazy list item for each reply of the given comment and draws each reply with
 * EmployeeListItemReply.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.presentation.compose.ui.shared.EmployeeListItemReply

internal class CommentRepliesSection(private val currentItem: CommentModel) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val items = currentItem.replies

        lazyColumn.itemsIndexed(items) { itemIndex, item ->

            // Only the first three replies are shown
            if (itemIndex <= 2) {
                EmployeeListItemReply(
                    data = item,
                )
            }
        }

    }
}

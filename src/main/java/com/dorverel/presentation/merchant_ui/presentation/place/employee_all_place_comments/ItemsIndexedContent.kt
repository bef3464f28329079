/*
 * Renders the comment at a lazy-list index by casting the entry in the shared untyped list to
 * CommentModel and passing it to EmployeeListItemComment.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.domain.model.place_statisitics.CommentModel

internal class ItemsIndexedContent(
    private val items: List<Any?>
) : LazyItemScopeLambdaRe  {
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        val item = items[index] as CommentModel
        EmployeeListItemComment(item)
    }
}

/*
 * Adds one lazy-list row per reply of the given comment, each drawn by ListItemArticleReplies.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

import com.dorverel.domain.model.user.banners.comments.DataX

/*
* Show the Replies list
* */
internal class RepliesContent(private val currentItem: DataX) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null replies list adds nothing, and an empty one adds zero rows.
        currentItem.replies?.let { replies ->
            lazyColumn.items(replies) { item ->
                //define the list Item For replies
                ListItemArticleReplies(item)
            }
        }
    }
}

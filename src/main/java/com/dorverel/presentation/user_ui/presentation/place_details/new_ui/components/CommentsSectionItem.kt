package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Stateless singleton, so every call adds the same single item to the scope passed in.
 */
internal object CommentsSectionItem : (LazyListScope) -> Unit {
    override fun invoke(screenContentHandler: LazyListScope) {
        // Single item without key or content type, showing the section's static composable content
        screenContentHandler.item(content = commentsSectionItemContent)
    }
}

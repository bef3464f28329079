/*
 * Wraps AddStoreSuggestion so its click reports OnClickAddSuggestedStore through the given onEvent
 * callback.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.Composable

@Composable
internal fun AddStoreSuggestionItem(onEvent: (UserHomeEvent) -> Unit) {
    AddStoreSuggestion {
        onEvent(UserHomeEvent.OnClickAddSuggestedStore)
    }
}

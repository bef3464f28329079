package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import androidx.compose.ui.focus.FocusManager

/**
 * Forwards every keyword change; a non-empty keyword opens the search,
 * an empty one clears focus and closes it.
 */
private fun HeaderSearchChangeHandler(
    onKeywordSearchChanged: (String) -> Unit,
    onSearchBarClicked: (String) -> Unit,
    focusManager: FocusManager,
    onSearchClosed: () -> Unit
): (String) -> Unit = { keyword: String ->
    onKeywordSearchChanged(keyword)
    if (keyword.isNotEmpty()) {
        onSearchBarClicked(keyword)
    } else {
        // Focus is cleared before the close callback runs; the keyword change above is still
        // forwarded first, even when empty.
        focusManager.clearFocus()
        onSearchClosed()
    }
}

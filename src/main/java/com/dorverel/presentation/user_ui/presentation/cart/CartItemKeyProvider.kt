package com.dorverel.presentation.user_ui.presentation.cart

// Maps a list index to the key of the item at that index.
internal fun <T> itemKeyProvider(key: (T) -> Any, items: List<T>): (Int) -> Any = { index ->
    key(items[index])
}

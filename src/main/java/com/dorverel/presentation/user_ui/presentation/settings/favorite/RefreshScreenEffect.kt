package com.dorverel.presentation.user_ui.presentation.settings.favorite

// Top level suspend function to refresh screen
suspend fun refreshScreenEffect(delegate: FavoriteScreenDelegate) {
    // Declared suspend, so it can only be called from a coroutine.
    delegate.refreshScreen()
}

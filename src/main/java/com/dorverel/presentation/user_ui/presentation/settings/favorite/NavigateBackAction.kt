/*
 * Builds a no-argument lambda that calls navigateBack on the delegate each time it runs.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

@Suppress("FunctionName")
fun NavigateBackAction(delegate: FavoriteScreenDelegate): () -> Unit {
    return {
        delegate.navigateBack()
    }
}

/*
 * Returns a click handler that only forwards to the delegate's navigateUp and holds no state of
 * its own.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.Composable

@Composable
private fun HeaderNavigateUpClick(delegate: PlaceDetailsScreenDelegate): () -> Unit = {
    delegate.navigateUp()
}

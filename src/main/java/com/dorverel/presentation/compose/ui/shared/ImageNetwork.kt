/*
 * Shows a picture from a URL through Coil's AsyncImage, with the same call shape as the app's
 * other image helpers.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Loads the image at [url] into [modifier]'s bounds. */
@Composable
fun ImageNetwork(
    modifier: Modifier = Modifier,
    url: String?,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // contentScale defaults to Crop, so the picture fills the bounds and the overflow is cut off
    // rather than letterboxed.
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}

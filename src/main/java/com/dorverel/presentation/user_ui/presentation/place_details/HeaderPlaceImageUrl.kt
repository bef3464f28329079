/*
 * Returns a lookup that maps a page index to its URL; an index outside placesImages throws.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.Composable

@Composable
private fun HeaderPlaceImageUrl(placesImages: List<String>): (Int) -> String = { placesImages[it] }

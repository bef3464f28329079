/*
 * Returns the page content for a pager: each page index selects a URL from placesImages, which
 * Coil loads asynchronously and crops to fill the page. The index must be lower than
 * placesImages.size, or the lookup throws. A tap copies the whole URL list into the shared
 * Constants.sliderImages list and then asks the delegate to open the gallery. Pages are drawn at
 * 70% opacity while the sub-items screen is active.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.dorverel.app.Constants

@Composable
private fun HeaderImagePager(
    placesImages: List<String>,
    uiState: PlaceDetailsScreenUiState,
    delegate: PlaceDetailsScreenDelegate
): @Composable PagerScope.(Int) -> Unit = {
    Image(
        painter = rememberAsyncImagePainter(model = placesImages[it]),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .clickable {
                // Clearing first keeps images from an earlier place out of the shared list;
                // without it, every tap would append the URLs again as duplicates.
                Constants.sliderImages.clear()
                placesImages.forEach { imgUrls -> Constants.sliderImages.add(imgUrls) }
                // Navigation comes after the copy, so the shared list is already filled when the
                // gallery is requested; "slider" is passed as it stands.
                delegate.navToGalleryScreen(
                    galleryType = "slider"
                )
            },
        contentScale = ContentScale.Crop,
        alpha = if (uiState.isSubItemsScreenActive) .7f else 1f
    )
}

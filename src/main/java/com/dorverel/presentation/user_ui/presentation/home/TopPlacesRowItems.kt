package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.lazy.LazyListScope
import com.dorverel.data.dtos.user.discounts_home.TopPlace
import com.dorverel.presentation.user_ui.presentation.home.components.HomeItemOffer

/**

Extension function for LazyListScope that defines how to display a list of TopPlace objects.
If the list of places is not null or empty, it displays each place using the HomeItemOffer composable,
except the last position, which shows a SeeMoreIcon composable that navigates to more places.
@param topPlaces the list of TopPlace objects to display.
@param delegate the delegate object passed to HomeItemOffer and used to navigate to more places.
*/
fun LazyListScope.topPlacesRowItems(
topPlaces: List<TopPlace?>?,
delegate: HomeScreenDelegate
) {
if (!topPlaces.isNullOrEmpty()) {
items(
count = topPlaces.size
) { index ->
val place = topPlaces[index]
// The last place is never shown because its slot becomes the see-more icon, so a one-place list
// shows only the icon.
if (index == (topPlaces.size - 1)) {
SeeMoreIcon(
onClick = { delegate.navToPlaces() }
)
} else {
// A null place draws nothing.
place?.let { HomeItemOffer(currentItem = it, delegate = delegate) }
}
}
}
}

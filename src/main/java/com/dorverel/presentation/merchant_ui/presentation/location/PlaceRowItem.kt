/*
 * Draws one tappable row of the place suggestion list: a gray pin icon, the distance in kilometres
 * and the primary address, with a divider under the row. Tapping the row runs SelectPlaceAction,
 * which clears focus and then passes this place to onSelect.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.PlaceRowItem(
    place: AutoCompletePlace,
    focusManager: FocusManager,
    onSelect: (AutoCompletePlace) -> Unit,
) {
    // Because clickable comes before padding, the 8dp side padding falls inside the tap area, so
    // the whole 42dp row responds to a tap.
    Row(
        modifier = Modifier
            .height(42.dp)
            .clickable(onClick = SelectPlaceAction(focusManager, onSelect, place))
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.LocationOn,
            contentDescription = "distance icon",
            tint = Color.Gray,
        )
        // The trailing space separates the distance from the address; for example, a distance of
        // 1.2 shows as "1.2 km ".
        Text(
            text = "${place.distance} km ",
            color = Color.Gray,
            style = MaterialTheme.typography.labelSmall,
        )
        // weight(1f) gives the address whatever width the icon and the distance leave, and a long
        // address ends in an ellipsis.
        Text(
            text = place.primaryAddress,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelSmall,
        )
    }
    // The divider sits outside the Row, so every item, the last one included, gets a divider below
    // it.
    HorizontalDivider()
}

/*
 * Draws the top block of the place details screen: the merchant name with an optional rating
 * summary, then the category, address and distance, then a horizontally scrolling row of action
 * chips, a white gap and a divider. PlaceDetailsHeaderInfo reads every value from
 * PlaceDetailsState and passes onEvent down to each ActionBarItem. When a chip is tapped,
 * ActionBarItem wraps its action in an OnCLickActionBarItem event. The rating part appears only
 * when placeRatingState reports success, so placeRating is read here only in that case.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.shared.isSuccess
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsActionBar
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent
import com.dorverel.util.formatDoubleToTwoDecimalPlaces

@Composable
fun PlaceDetailsHeaderInfo(state: PlaceDetailsState, onEvent: (UserPlaceDetailsEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The 1f weight gives the name all the width left over in the row. This pushes the
                // rating group to the right end, and a long name wraps instead of squeezing the
                // rating.
                UiText(
                    text = state.placeDetails.place.merchantName,
                    modifier = Modifier.weight(1f),
                    color = secondary,
                )
                // When the rating has not loaded successfully, this group is skipped and the name
                // fills the whole row.
                if (state.placeRatingState.isSuccess) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The same rateOfPlace value feeds both this numeric label and the star
                        // bar below it, so the two always show the same rating.
                        UiText(
                            text = formatDoubleToTwoDecimalPlaces(
                                state.placeRating.placeRate.rateOfPlace.toDouble()
                            ),
                            fontSize = 12.sp
                        )
                        StarRatingBar(
                            rating = state.placeRating.placeRate.rateOfPlace,
                        )
                        // The total count is wrapped in parentheses, so a totalRate of 12 shows as
                        // "(12)".
                        UiText(text = "(${state.placeRating.placeRate.totalRate})", fontSize = 12.sp)
                    }
                }
            }
            UiText(text = state.placeDetails.place.placeCategory.name, fontSize = 12.sp)
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                UiText(text = state.placeDetails.place.taddress, fontSize = 12.sp)
                // The formatted distance and the km string resource are joined with a single space
                // into one gray label.
                UiText(
                    text = "${formatDoubleToTwoDecimalPlaces(state.placeDetails.place.distance)} ${stringResource(id = com.dorverel.R.string.km)}",
                    color = Color.Gray,
                    fontSize = 12.sp
                )
            }
        }
        // The 16 dp horizontal content padding matches the padding of the text column above, so
        // the first chip lines up with the text. Chips can still scroll out to the screen edge.
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Chips appear in the order of placeDetailsActionBar. onEvent is accepted here because
            // a function taking any UserPlaceDetailsEvent can stand in for one that takes the
            // OnCLickActionBarItem subtype.
            items(state.placeDetailsActionBar) { actionBar ->
                ActionBarItem(actionBar = actionBar, onEvent)
            }
        }
        // Adds a 16 dp white gap between the chip row and the divider.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .height(16.dp)
        )
        HorizontalDivider()
    }
}

/**
 * Renders one pill-shaped chip for an action. A Pay action gets a filled red pill with white text,
 * and every other action gets an outlined gray pill with an optional icon.
 */
@Composable
fun ActionBarItem(
    actionBar: PlaceDetailsActionBar,
    onEvent: (UserPlaceDetailsEvent.OnCLickActionBarItem) -> Unit
) {
    // Modifier order matters here. The border and the Pay background are applied before clickable,
    // and clickable comes before padding, so the tap area covers the whole pill including its
    // inner padding.
    Row(
        modifier = Modifier
            .border(width = 1.dp, color = Color(0xFFAAAAAA), shape = CircleShape)
            .then(
                // The pay action is shown as a filled pill
                if (actionBar is PlaceDetailsActionBar.Pay) Modifier.background(
                    Color(0xFFA5231A),
                    CircleShape
                )
                else Modifier
            )
            .clickable { onEvent(UserPlaceDetailsEvent.OnCLickActionBarItem(actionBar)) }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A Pay chip shows only its title, even if it has an icon.
        if (actionBar is PlaceDetailsActionBar.Pay) {
            UiText(
                text = actionBar.aTitle,
                color = Color.White,
                fontSize = 14.sp
            )
        } else {
            // A null aIcon leaves just the text. The title doubles as the icon's content
            // description for accessibility.
            actionBar.aIcon?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = actionBar.aTitle,
                    modifier = Modifier.size(18.dp),
                    tint = Color(0xFFAAAAAA)
                )
            }
            UiText(
                text = actionBar.aTitle,
                color = Color(0xFFAAAAAA),
                fontSize = 14.sp
            )
        }
    }
}

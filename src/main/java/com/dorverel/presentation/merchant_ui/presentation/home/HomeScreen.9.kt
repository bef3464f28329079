package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.data.mappers.merchant_mappers.MerchantPlacesModelUiState
import com.dorverel.presentation.compose.ui.theme.darkGray
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.primaryLight01

// One row of the place statistics list: a card with a title, an id, an active indicator
// and an expandable section.
@Composable
fun PlaceStatisticsListRow(
    index: Int,
    place: MerchantPlacesModelUiState,
    onVisibilityChanged: (Long) -> Unit,
    shouldNavToPlaceStatisticScreen: (Long,String) -> Unit
) {
    // In left-to-right layouts the arrow turns 90 degrees clockwise when expanded, so it points
    // down.
    val iconRotate by animateFloatAsState(
        targetValue = if (place.expanded) 90f else 0f,
        label = ""
    )
    // The auto-mirrored arrow is flipped in right-to-left layouts, so it must turn -90 degrees to
    // also point down; rotating +90 would point it up.
    val iconRotateAR by animateFloatAsState(
        targetValue = if (place.expanded) -90f else 0f, label = ""
    )

    val cardShape = RoundedCornerShape(5.dp)
    val cardBorder = BorderStroke(1.dp, primary)
    val cardColor = CardDefaults.cardColors(primaryLight01, primary)
    val cardElevation = CardDefaults.cardElevation(4.dp)


    // animateContentSize lets the card's height follow the detail section as it opens and closes,
    // instead of jumping.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .animateContentSize(animationSpec = spring()),
        shape = cardShape,
        colors = cardColor,
        elevation = cardElevation,
        border = cardBorder
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            // clickable comes before padding, so the whole 60dp row, padding included, toggles the
            // section. The row keeps no expanded state: it reports place.id, and the caller must
            // flip place.expanded.
            Row(
                modifier = Modifier
                    .height(60.dp)
                    .clickable { onVisibilityChanged(place.id) }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Column {

                    // The index is shown as given, e.g. index 3 and title "Shop" give "3- Shop".
                    Text(
                        text = "$index- ${place.title}",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )

                    Row(
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.place_id) + ": " + place.id,
                            color = darkGray,
                            style = MaterialTheme.typography.bodySmall
                        )
                        // Only the value 1 counts as active; 0 or any other value shows the
                        // disabled icon.
                        if (place.active == 1) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_enable),
                                contentDescription = "",
                                modifier = Modifier.size(12.dp),
                                tint = Color(0xFF188038)
                            )
                        } else {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_disable),
                                contentDescription = "",
                                modifier = Modifier.size(12.dp),
                                tint = Color(0xFFA30623)
                            )
                        }
                    }
                }

                // The layout direction picks which rotation applies; both animations always run,
                // so either one is already at its target.
                val dir = LocalLayoutDirection.current

                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
                    contentDescription = "show",
                    modifier = Modifier
                        .size(25.dp)
                        .rotate(
                            if (dir == LayoutDirection.Ltr) iconRotate
                            else iconRotateAR
                        ),
                    tint = primary,
                )

            }

            // A damping ratio of 0.5 gives a slight bounce. Enter and exit use the same spring, so
            // opening and closing look symmetric.
            AnimatedVisibility(
                visible = place.expanded,
                enter = fadeIn(animationSpec = spring(0.5f, stiffness = 1500f)) + expandVertically(
                    animationSpec = spring(0.5f, stiffness = 1500f)
                ),
                exit = fadeOut(animationSpec = spring(0.5f, stiffness = 1500f)) + shrinkVertically(
                    animationSpec = spring(0.5f, stiffness = 1500f)
                )
            ) {
                // The detail content is composed only while the section is visible or animating.
                placeStatisticsDetail(shouldNavToPlaceStatisticScreen, place)
            }
        }
    }
}

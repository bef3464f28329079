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
import androidx.compose.material.icons.filled.ContentCopy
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

// Draws one expandable place card on the home screen: its title, id, copy
// control, status icon, and a details section that expands.
@Composable
private fun PlaceDataListRow(
    index: Int,
    place: MerchantPlacesModelUiState,
    onVisibilityChanged: (id: Long) -> Unit,
    onEdit: (id: Long) -> Unit,
    onClickCopyPlaceId: (id: Long) -> Unit,
    onPlaceShowPasswordChange: (id: Long) -> Unit
) {
    // Both rotations animate on every change of expanded, even though only the one for the current
    // layout direction is drawn.
    val iconRotate by animateFloatAsState(
        targetValue = if (place.expanded) 90f else 0f,
        label = ""
    )
    val iconRotateAR by animateFloatAsState(
        targetValue = if (place.expanded) -90f else 0f,
        label = ""
    )
    // animateContentSize makes the card's height follow the details section as it grows and
    // shrinks, instead of jumping.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .animateContentSize(animationSpec = spring()),
        shape = RoundedCornerShape(size = 5.dp),
        colors = CardDefaults.cardColors(
            containerColor = primaryLight01, contentColor = primary
        ),
        border = BorderStroke(width = 1.dp, color = primary),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // A tap anywhere on this 60dp header toggles the details through onVisibilityChanged.
            // The copy icon has its own clickable, which takes its taps, so copying the id does
            // not also toggle the card.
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
                    // The index is printed exactly as the caller passes it, so the caller decides
                    // whether numbering starts at 0 or 1.
                    Text(
                        text = "$index- ${place.title}",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.place_id) + ": " + place.id,
                            color = darkGray,
                            style = MaterialTheme.typography.bodySmall
                        )
                        Icon(
                            imageVector = Icons.Filled.ContentCopy, contentDescription = "",
                            modifier = Modifier
                                .size(12.dp)
                                .clickable { onClickCopyPlaceId(place.id) },
                            tint = primary
                        )
                        // Only an active value of exactly 1 shows the green enabled icon; every
                        // other value shows the red disabled icon.
                        if (place.active == 1)
                            Icon(
                                painter = painterResource(R.drawable.ic_enable),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(12.dp),
                                tint = androidx.compose.ui.graphics.Color(0xFF188038)
                            )
                        else
                            Icon(
                                painter = painterResource(R.drawable.ic_disable),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(12.dp),
                                tint = androidx.compose.ui.graphics.Color(0xFFA30623)
                            )
                    }
                }
                // The icon is auto-mirrored, so in right-to-left layouts it already points left.
                // Turning it by -90 degrees there makes it point down, the same as +90 in
                // left-to-right, so the expanded state looks the same in both directions.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
                    contentDescription = "show",
                    modifier = Modifier
                        .size(25.dp)
                        .rotate(
                            if (LocalLayoutDirection.current == LayoutDirection.Ltr)
                                iconRotate
                            else iconRotateAR
                        ),
                    tint = primary
                )
            }
            // Each spring uses damping ratio 0.5, which overshoots a little, and stiffness 1500.
            // The fade starts from alpha 0. The detail content is composed only while visible or
            // while animating out.
            AnimatedVisibility(
                visible = place.expanded,
                enter = fadeIn(spring(0.5f, 1500f), 0f) +
                        expandVertically(spring(0.5f, 1500f)),
                exit = fadeOut(spring(0.5f, 1500f), 0f) +
                        shrinkVertically(spring(0.5f, 1500f)),
                content = { PlaceListRowDetail(onEdit, place) }
            )
        }
    }
}

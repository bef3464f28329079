package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow

// Bottom section of a place details list: the expand/collapse arrow for offers,
// or the "more" arrow that expands the items or opens the comments/branches screen.
@Composable
fun BottomSection(
    isItemsExpanded: MutableState<Boolean>,
    moreType: String,
    delegate: PlaceDetailsScreenDelegate,
    itemsCount: Int
) {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {


        if (moreType == "offers") {

            // Offers need more than one item for an arrow; with zero or one, nothing is drawn.
            // Unlike the other types, this arrow toggles both ways and never navigates.
            if (itemsCount > 1 && !isItemsExpanded.value) {
                Icon(
                    modifier = Modifier
                        .padding(top = SMALL_MARGIN)
                        .clickable { isItemsExpanded.value = true },
                    painter = painterResource(id = R.drawable.icon_down_figma),
                    contentDescription = "",
                    tint = yellow
                )
            } else if (itemsCount > 1 && isItemsExpanded.value) {
                Icon(
                    modifier = Modifier
                        .padding(top = SMALL_MARGIN)
                        .clickable { isItemsExpanded.value = false },
                    painter = painterResource(id = R.drawable.icon_up_figma),
                    contentDescription = "",
                    tint = yellow
                )
            }

        } else {

            // Once expanded, the same down arrow no longer collapses the list. A second tap leaves
            // this screen instead, so non-offer lists never collapse here.
            if (isItemsExpanded.value) {
                Icon(
                    modifier = Modifier
                        .padding(top = SMALL_MARGIN)
                        .clickable {
                            // Any moreType other than "comments" or "branches" gets an arrow whose
                            // tap does nothing.
                            if (moreType == "comments") {
                                delegate.navToCommentsScreen()
                            } else if (moreType == "branches") {
                                delegate.navToSeeMoreBranches()
                            }
                        },
                    painter = painterResource(id = R.drawable.icon_arrow_down),
                    contentDescription = "",
                    tint = yellow
                )
            } else {
                // With three or fewer items no arrow is drawn. The list then stays collapsed, and
                // the navigation arrow is reached only if isItemsExpanded was already true.
                if (itemsCount > 3 && !isItemsExpanded.value) {
                    Icon(
                        modifier = Modifier
                            .padding(top = SMALL_MARGIN)
                            .clickable { isItemsExpanded.value = true },
                        painter = painterResource(id = R.drawable.icon_arrow_down),
                        contentDescription = "",
                        tint = yellow
                    )
                }
            }
        }
    }
}

/*
 * Builds the branches part of a place details lazy list: a title and a capped set of branch rows
 * with an arrow, or an empty item, all passed through screenContentHandler with the branches load
 * state. branchesSection only reads PlaceDetailsState and forwards every tap as a
 * UserPlaceDetailsEvent through onEvent. BranchItem draws one branch, and the three arrow
 * composables share BranchesToggleItem, differing only in icon and event. The list size together
 * with expandBranches decides which rows and which arrow appear.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.domain.model.user.place_details.place_branches.BranchItem
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.DorverelButtonStyle
import com.dorverel.presentation.compose.ui.shared.screenContentHandler
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.formatDoubleToTwoDecimalPlaces

/**
 * Being a LazyListScope extension, it must run inside a lazy list builder and adds items rather
 * than drawing. Worked cases: 5 branches collapsed give 3 rows and the expand arrow; the same 5
 * expanded give all 5 and the fold-back arrow; 10 expanded give the first 6 and the arrow sending
 * OnClickExpandBranchesToNextScreen.
 */
fun LazyListScope.branchesSection(
    state: PlaceDetailsState,
    onEvent: (UserPlaceDetailsEvent) -> Unit
) {
    // Passes an empty lambda, the lambda that adds the rows, a lambda sending
    // OnRetryCallPlaceBranches and the Secondary button style; which lambda runs for a given
    // placeBranchesState is decided inside screenContentHandler.
    screenContentHandler(
        state.placeBranchesState,
        { },
        {
            // The title is added only when at least one branch exists; an empty list gets the
            // single branchesEmptyItem instead.
            if (state.placeBranches.isNotEmpty()) {
                item(content = branchesTitleItem)
                // Collapsed: first three branches; expanded: at most six
                if (state.placeBranches.size > 3) {
                    // Only lists of four or more reach here, so the expand arrow appears only when
                    // at least one branch is hidden.
                    if (!state.expandBranches) {
                        items(state.placeBranches.take(3)) { branch ->
                            BranchItem(branch) {
                                onEvent(it)
                            }
                        }
                        item { BranchesExpandItem { onEvent(it) } }
                    } else {
                        // The cutoff is strict: exactly 6 branches take the else path and show all
                        // six with the fold-back arrow, while 7 or more show the first six and the
                        // rest are not added here.
                        if (state.placeBranches.size > 6) {
                            items(state.placeBranches.take(6)) { branch ->
                                BranchItem(branch) {
                                    onEvent(it)
                                }
                            }
                            item { BranchesCollapseItem { onEvent(it) } }
                        } else {
                            items(state.placeBranches) { branch ->
                                BranchItem(branch) {
                                    onEvent(it)
                                }
                            }
                            // Sends the same OnClickExpandBranches event as the expand arrow, so
                            // folding back to three depends on how that event's handler changes
                            // expandBranches.
                            item { BranchesCollapseAllItem { onEvent(it) } }
                        }
                    }
                } else {
                    // Up to three branches are shown in full whatever expandBranches holds, with
                    // no arrow.
                    items(state.placeBranches) { branch ->
                        BranchItem(branch) {
                            onEvent(it)
                        }
                    }
                }
            } else {
                item(content = branchesEmptyItem)
            }
        },
        { onEvent(UserPlaceDetailsEvent.OnRetryCallPlaceBranches) },
        DorverelButtonStyle.Secondary
    )
}

/**
 * One branch as a full-width tappable column: a divider, a row of address, distance and rating,
 * then a row of opening status with a chevron. The branch parameter is the imported domain
 * BranchItem, not this composable. Each row draws its own divider on top, so the first row has one
 * too.
 */
@Composable
fun BranchItem(
    branch: BranchItem,
    onEvent: (UserPlaceDetailsEvent.OnClickBranch) -> Unit
) {
    // The whole item is the tap target, and its id is sent as branchId in OnClickBranch.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable {
                onEvent(
                    UserPlaceDetailsEvent.OnClickBranch(
                        branchId = branch.id
                    )
                )
            },
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        HorizontalDivider()
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) measures this side after the rating row, so a long address is cut to one
            // line instead of pushing the rating off.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                UiText(
                    text = branch.tAddress,
                    color = Color.Gray,
                    fontSize = 14.sp,
                    maxLines = 1
                )
                UiText(
                    text = "${formatDoubleToTwoDecimalPlaces(branch.distance)} ${stringResource(R.string.km)}",
                    color = Color.Gray,
                    fontSize = 10.sp,
                    maxLines = 1
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The average appears as its raw toString text and as stars via toFloat; the total
                // follows in parentheses, so 12 reviews read "(12)".
                UiText(
                    text = branch.reviewsAverage.toString(),
                    fontSize = 12.sp
                )
                StarRatingBar(
                    rating = branch.reviewsAverage.toFloat()
                )
                UiText(
                    text = "(${branch.reviewsTotal})",
                    fontSize = 12.sp
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.AccessTime,
                    contentDescription = "time",
                    modifier = Modifier.size(24.dp),
                    tint = secondary
                )
                // Both open cases use the color 0xFF188038 and both closed cases 0xFFD6364A for
                // their first label.
                when (branch.closeOrOpen) {
                    CloseOrOpen.OpenAllDay -> {
                        UiText(
                            text = stringResource(R.string.open_24_hour),
                            color = Color(0xFF188038),
                            fontSize = 14.sp
                        )
                    }

                    CloseOrOpen.CloseAllDay -> {
                        UiText(
                            text = stringResource(R.string.close_all_day),
                            color = Color(0xFFD6364A),
                            fontSize = 14.sp
                        )
                    }

                    is CloseOrOpen.Open -> {
                        // closeTime is read from the smart-cast Open value and shown as given,
                        // after a dot separator and the closing label.
                        UiText(
                            text = stringResource(R.string.open),
                            color = Color(0xFF188038),
                            fontSize = 14.sp
                        )
                        UiText(
                            text = "●",
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                        UiText(
                            text = stringResource(R.string.closeing),
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                        UiText(
                            text = branch.closeOrOpen.closeTime,
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                    }

                    is CloseOrOpen.Close -> {
                        // Mirrors the Open case, showing openTime from the smart-cast Close value.
                        UiText(
                            text = stringResource(R.string.closed),
                            color = Color(0xFFD6364A),
                            fontSize = 14.sp
                        )
                        UiText(
                            text = "●",
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                        UiText(
                            text = stringResource(R.string.opening),
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                        UiText(
                            text = branch.closeOrOpen.openTime,
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                    }
                }
            }
            // Has no click handler of its own; taps on it land on the column's clickable.
            Icon(
                imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
                contentDescription = "arrow",
                tint = secondary
            )
        }
    }
}

/** Arrow below the first three branches: shows up to six. */
@Composable
fun BranchesExpandItem(onEvent: (UserPlaceDetailsEvent) -> Unit) {
    BranchesToggleItem(expandArrowIcon) { onEvent(UserPlaceDetailsEvent.OnClickExpandBranches) }
}

/** Arrow below six of more than six branches: opens the full list on the next screen. */
@Composable
fun BranchesCollapseItem(onEvent: (UserPlaceDetailsEvent) -> Unit) {
    // Unlike the other two arrows, this sends OnClickExpandBranchesToNextScreen rather than
    // OnClickExpandBranches.
    BranchesToggleItem(moreBranchesArrowIcon) { onEvent(UserPlaceDetailsEvent.OnClickExpandBranchesToNextScreen) }
}

/** Arrow below all of four to six branches: folds the list back to three. */
@Composable
fun BranchesCollapseAllItem(onEvent: (UserPlaceDetailsEvent) -> Unit) {
    BranchesToggleItem(collapseArrowIcon) { onEvent(UserPlaceDetailsEvent.OnClickExpandBranches) }
}

/**
 * A full-width row centering one IconButton, with the given icon as content and onClick as its
 * only action, so each arrow's look and event come wholly from its caller.
 */
@Composable
private fun BranchesToggleItem(icon: @Composable () -> Unit, onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        IconButton(onClick = onClick, content = icon)
    }
}

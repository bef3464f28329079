/*
 * Renders the list of branches where an offer is valid, using Jetpack Compose. The screen
 * composable reads its state from a Hilt-provided view model and passes `screenState` to a shared
 * handler, which shows either the branch list, a shimmer placeholder or a retry path. User actions
 * travel one way as `AllBranchesEvents` sent through `onEvent`, such as a back tap, a branch tap
 * or a pull-to-refresh. Navigation comes back the other way as one-shot effects that the screen
 * collects and turns into the two navigation callbacks. The header and `BranchItem` never navigate
 * themselves and only send events.
 */
package com.dorverel.presentation.user_ui.presentation.branches.offer_branches

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.collectLatest

import com.dorverel.R
import com.dorverel.domain.model.user.place_details.branches_new.PlacesItem
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.formatDoubleToTwoDecimalPlaces

/**
 * Entry composable for the screen, whose view model defaults to the Hilt instance scoped to the
 * current navigation destination. Both navigation callbacks take a non-null String, even though
 * the effect handler can supply null.
 */
@Composable
fun AllBranchesScreenOffers(
    viewModel: AllBranchesViewModel = hiltViewModel(),
    navigateUp: (String) -> Unit,
    navigateToPlaceDetails: (String) -> Unit
) {

    // The `Unit` key starts this collector once, when the screen enters composition, and does not
    // restart it on recomposition. It is cancelled when the screen leaves. With `collectLatest`, a
    // new effect cancels the handling of the previous one if that handling is still suspended.
    // Nulls from the handler are turned into empty strings by `orEmpty` before they reach the
    // callbacks.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collectLatest { effect ->
            handleNavigationEffect(effect, { navigateUp(it.orEmpty()) }, { navigateToPlaceDetails(it.orEmpty()) })
        }
    }

    // `state` is read again on each recomposition, and the same snapshot feeds both the handler
    // and the list below.
    val uiState = viewModel.state

    // A swipe only sends `OnRefresh`. Any reloading and the change of `screenState` that follows
    // are up to the view model.
    RefresherScreen(
        onSwiped = {
            viewModel.onEvent(AllBranchesEvents.OnRefresh)
        },
        indicatorColor = secondary
    ) {
        // The list, retry and shimmer content are all passed as lambdas, so only the branch that
        // matches `screenState` is composed.
        ScreenContentHandler(
            uiState.screenState,
            screenContent = { AllBranchesList(uiState, viewModel) },
            onRetry = OnRefreshCallback(viewModel),
            shimmerContent = { AllBranchesShimmer() }
        )
    }
}

/**
 * Top bar with a circular back button and the screen title. It sends `OnBackClick` rather than
 * navigating directly.
 */
@Composable
fun AllBranchesHeader(onEvent: (AllBranchesEvents) -> Unit) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(getSdp(16)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `clip` comes before `clickable`, so the touch ripple stays inside the 40-size circle
        // rather than filling a square. The semi-transparent black circle keeps the white arrow
        // visible.
        Box(modifier = Modifier
            .size(getSdp(40))
            .clip(CircleShape)
            .background(
                Color.Black.copy(alpha = 0.5f),
                shape = CircleShape
            )
            .clickable { onEvent(AllBranchesEvents.OnBackClick) },
            contentAlignment = Alignment.Center

        ) {
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                // Mirror the back arrow for right-to-left layouts
                modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
                    // The 180-degree rotation is applied before sizing, so in right-to-left
                    // layouts the arrow points the other way while its 30-size box stays the same.
                    Modifier
                        .rotate(180f)
                        .size(getSdp(30))
                } else {
                    Modifier
                        .size(getSdp(30))
                },
                contentDescription = null,
                tint = Color.White
            )
        }
        // Fixed gap between the back button and the title. The title is not weighted, so very long
        // translations are not constrained by this row.
        Spacer(modifier = Modifier.width(getSdp(24)))
        UiText(
            text = stringResource(R.string.offer_valid_in_branches),
            color = Color.Black,
            fontSize = 20.sp
        )
    }
}


/**
 * Loading placeholder that uses the same background, padding and spacing as a list, so the layout
 * does not jump when real content replaces it.
 */
@Composable
fun AllBranchesShimmer() {
    Column(modifier = Modifier) {
        // `ShimmerListContent` receives the `LazyListScope` receiver (`this`) so it can add its
        // placeholder items straight into this lazy column.
        LazyColumn(
            modifier = Modifier
                .background(backgroundGray)
                .fillMaxSize(),
            contentPadding = PaddingValues(MEDIUM_MARGIN),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(MEDIUM_MARGIN),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ShimmerListContent(this)
        }
    }
}


/**
 * One tappable row for a `PlacesItem`. Tapping anywhere in the padded column sends `OnClickBranch`
 * with the branch id, and the view model decides where that leads.
 */
@Composable
fun BranchItem(
    branch: PlacesItem,
    onEvent: (AllBranchesEvents) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable { onEvent(AllBranchesEvents.OnClickBranch(branch.id)) },
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // The divider is drawn at the top of each item, so the first branch also gets a line above
        // it.
        HorizontalDivider()

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // `weight(1f)` gives the name and distance all the width left after the rating group
            // takes its natural size. This is why the name is limited to one line.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {

                UiText(
                    text = branch.merchantName,
                    color = Color.Gray,
                    fontSize = 14.sp,
                    maxLines = 1
                )

                // The distance goes through the shared two-decimal formatter, and the localized
                // kilometre label is appended after a single space.
                UiText(
                    text = "${formatDoubleToTwoDecimalPlaces(branch.distance)} ${
                        stringResource(
                            R.string.km
                        )
                    }",
                    color = Color.Gray,
                    fontSize = 10.sp,
                    maxLines = 1
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // The average is shown through `toString()` without the decimal formatting used
                // for distance, so its look depends on the value's type and precision.
                UiText(
                    text = branch.reviewsAverage.toString(),
                    fontSize = 12.sp
                )
                // `StarRatingBar` takes a Float, so the average is converted here while the text
                // beside it shows the unconverted value.
                StarRatingBar(rating = branch.reviewsAverage.toFloat())
                // The review count is wrapped in parentheses, so a count of 12 shows as "(12)".
                UiText(
                    text = "(${branch.countReview})",
                    fontSize = 12.sp
                )
            }
        }


        Row(modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween) {
            Row(verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Icon(imageVector = Icons.Default.AccessTime, contentDescription = "time", modifier = Modifier.size(24.dp), tint = secondary)
                // The two all-day states are matched by equality and show one label. `Open` and
                // `Close` are matched by type because they carry the next closing or opening time.
                // Any other value, null included, falls to the empty `else`, which leaves only the
                // clock icon.
                when (branch.closeOrOpen) {
                    CloseOrOpen.OpenAllDay -> UiText(
                        text = stringResource(R.string.open_24_hour),
                        color = Color(0xFF188038), // green
                        fontSize = 14.sp
                    )

                    CloseOrOpen.CloseAllDay -> UiText(
                        text = stringResource(R.string.close_all_day),
                        color = Color(0xFFD6364A), // red
                        fontSize = 14.sp
                    )

                    is CloseOrOpen.Open -> {
                        UiText(
                            text = stringResource(R.string.open),
                            color = Color(0xFF188038), // green
                            fontSize = 14.sp
                        )
                        UiText(
                            text = "●", // Use a bullet character from Unicode
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                        UiText(
                            text = stringResource(R.string.closeing),
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                        // The cast restates the `Open` type that this branch already matched, so
                        // `closeTime` can be read. It is rendered through string interpolation,
                        // which uses its `toString()`.
                        UiText(
                            text = "${(branch.closeOrOpen as CloseOrOpen.Open).closeTime}",
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                    }
                    is CloseOrOpen.Close -> {
                        UiText(
                            text = stringResource(R.string.closed),
                            color = Color(0xFFD6364A), // red
                            fontSize = 14.sp
                        )
                        UiText(
                            text = "●", // Use a bullet character from Unicode
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                        UiText(
                            text = stringResource(R.string.opening),
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                        // This mirrors the `Open` case: after the `Close` cast, `openTime` is
                        // shown through `toString()`.
                        UiText(
                            text = "${(branch.closeOrOpen as CloseOrOpen.Close).openTime}",
                            color = Color.Gray,
                            fontSize = 14.sp
                        )
                    }
                    else -> {}

                }
            }
            // The auto-mirrored arrow flips by itself in right-to-left layouts, unlike the
            // header's back icon, which is rotated by hand.
            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "arrow", tint = secondary)
        }
    }
}

/*
 * Renders the branches list screen in Compose. The screen composable forwards the view model's
 * effects to navigation callbacks, wraps its content in a swipe-to-refresh container, and shows
 * either a shimmer placeholder or the branch list depending on the state's screen state.
 * Swipe-to-refresh and retry both send the same OnRefresh event, so reloading is left to the view
 * model. The header and branch rows never navigate themselves: they only send events to an onEvent
 * callback, and the screen calls its navigation lambdas only from collected effects.
 */
package com.dorverel.presentation.user_ui.presentation.branches.all_branches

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
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.place_branches.BranchItem
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.theme.backgroundGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry composable for the branches screen; the view model defaults to a Hilt-provided instance,
 * and the two lambdas are the only way this screen leaves itself.
 */
@Composable
fun AllBranchesScreen(
    viewModel: AllBranchesViewModel = hiltViewModel(),
    navigateUp: (string: String?) -> Unit,
    navigateToPlaceDetails: (id:String) -> Unit
) {

    // Keyed on Unit, so collection starts once when the screen enters composition, is not
    // restarted on recomposition, and is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        // collectLatest cancels a still-running handle call as soon as a newer effect arrives. The
        // collector is built once per launch, and navigateUp is wrapped in a lambda that passes
        // its nullable String through unchanged.
        viewModel.effectFlow.collectLatest(
            AllBranchesEffectCollector(navigateUp = { navigateUp(it) }, navigateToPlaceDetails = navigateToPlaceDetails)::handle
        )
    }

    // state.screenState below is the only field read here; it decides between the shimmer, the
    // list and the retry path.
    val state = viewModel.state
    // A pull gesture sends OnRefresh, the same event onRetry sends, so both paths reload through
    // one handler in the view model.
    RefresherScreen(
        onSwiped = {
            viewModel.onEvent(AllBranchesEvents.OnRefresh)
        },
        indicatorColor = secondary
    ) {
        // The shimmer is shown while loading, the list when content is ready, and onRetry is
        // offered for the failure case handled by ScreenContentHandler.
        ScreenContentHandler(
            state = state.screenState,
            shimmerContent = {
                AllBranchesShimmer()
            },
            screenContent = {
                AllBranchesList(state, viewModel)
            },
            onRetry = {
                viewModel.onEvent(AllBranchesEvents.OnRefresh)
            }
        )
    }
}

/**
 * Stateless header that reports back taps as OnBackClick instead of navigating directly, so back
 * handling goes through the same event path as everything else.
 */
@Composable
fun AllBranchesHeader(onEvent: (AllBranchesEvents) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.sdp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // clip comes before background and clickable, so both the fill and the click ripple are
        // bounded to the circle.
        Box(
            modifier = Modifier
                .size(40.sdp)
                .clip(CircleShape)
                .background(color = Color.Black.copy(alpha = 0.5f), shape = CircleShape)
                .clickable {
                    onEvent(AllBranchesEvents.OnBackClick)
                },
            contentAlignment = Alignment.Center
        ) {
            // The back arrow is rotated by 180 degrees in right-to-left layouts so it points
            // toward the start edge; both branches end with the same 30.sdp size.
            Icon(
                imageVector = Icons.Filled.ArrowBackIosNew,
                contentDescription = null,
                modifier = if (LocalLayoutDirection.current == LayoutDirection.Rtl) Modifier
                    .rotate(
                        180f
                    )
                    .size(30.sdp) else Modifier.size(30.sdp), tint = Color.White
            )
        }
        // Fixed gap between the back button and the title, whatever the title's length.
        Spacer(Modifier.width(24.sdp))
        UiText(
            text = stringResource(R.string.branches),
            color = Color.Black,
            fontSize = 20.sp
        )
    }
}

/**
 * Loading placeholder laid out with the same gray background, padding and item spacing as a list,
 * so the swap to real content does not jump.
 */
@Composable
fun AllBranchesShimmer() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .background(color = backgroundGray)
                .fillMaxSize(),
            contentPadding = PaddingValues(MEDIUM_MARGIN),
            verticalArrangement = Arrangement.spacedBy(MEDIUM_MARGIN),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Called inside the LazyColumn's item-building scope, so it adds placeholder items
            // there rather than drawing on its own.
            AllBranchesShimmerContent()
        }
    }
}

/**
 * Shares its name with the imported domain type BranchItem; the parameter type resolves to that
 * domain class. The whole column is the click target and sends OnClickBranch with the branch id.
 */
@Composable
fun BranchItem(
    branch: BranchItem,
    onEvent: (AllBranchesEvents) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable {
                onEvent(AllBranchesEvents.OnClickBranch(branch.id))
            },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is drawn at the top of every item, so the first branch also has a line above
        // it.
        HorizontalDivider()
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // weight(1f) gives the name and distance only the width left after the rating group is
            // measured, so the rating is never squeezed; each text is limited to one line.
            // Distance is passed through formatDoubleToTwoDecimalPlaces, then a space and the
            // localized km string are appended.
            Row(
                modifier = Modifier.weight(1f), // Occupy remaining space
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Merchant name text
                UiText(
                    text = branch.merchantName,
                    color = Color.Gray,
                    fontSize = 14.sp,
                    maxLines = 1
                )
                // Distance text
                UiText(
                    text = "${formatDoubleToTwoDecimalPlaces(branch.distance)} ${stringResource(R.string.km)}",
                    color = Color.Gray,
                    fontSize = 10.sp,
                    maxLines = 1
                )
            }
            // The average is shown unformatted through toString, unlike the distance, and
            // converted to Float for the star bar; a reviewsTotal of 12 renders as "(12)".
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // Rating text
                UiText(
                    text = branch.reviewsAverage.toString(),
                    fontSize = 12.sp
                )
                // Star icons
                StarRatingBar(rating = branch.reviewsAverage.toFloat())
                // Reviews count text
                UiText(
                    text = "(${branch.reviewsTotal})",
                    fontSize = 12.sp
                )
            }
        }
        // Second line: the opening-hours status at the start edge and a chevron at the end edge,
        // pushed apart by SpaceBetween.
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
                    tint = secondary,
                )
                // Binding status with val lets each branch smart-cast and read closeTime or
                // openTime. Open and Close each show four texts (state, dot, label, time); the two
                // all-day cases show a single label.
                when (val status = branch.closeOrOpen) {
                    is CloseOrOpen.Open -> {
                        // Same color literal as the OpenAllDay label, so both open states look
                        // alike.
                        UiText(
                            text = stringResource(R.string.open),
                            fontSize = 14.sp,
                            color = Color(0xFF188038),
                        )
                        UiText(
                            text = "●",
                            fontSize = 14.sp,
                            color = Color.Gray,
                        )
                        UiText(
                            text = stringResource(R.string.closeing),
                            fontSize = 14.sp,
                            color = Color.Gray,
                        )
                        // closeTime is displayed exactly as stored; no time formatting happens
                        // here.
                        UiText(
                            text = status.closeTime,
                            fontSize = 14.sp,
                            color = Color.Gray,
                        )
                    }

                    is CloseOrOpen.Close -> {
                        // Same color literal as the CloseAllDay label, pairing the two closed
                        // states.
                        UiText(
                            text = stringResource(R.string.closed),
                            fontSize = 14.sp,
                            color = Color(0xFFD6364A),
                        )
                        UiText(
                            text = "●",
                            fontSize = 14.sp,
                            color = Color.Gray,
                        )
                        UiText(
                            text = stringResource(R.string.opening),
                            fontSize = 14.sp,
                            color = Color.Gray,
                        )
                        // openTime is shown as given, mirroring how closeTime is handled in the
                        // Open case.
                        UiText(
                            text = status.openTime,
                            fontSize = 14.sp,
                            color = Color.Gray,
                        )
                    }

                    is CloseOrOpen.OpenAllDay -> {
                        UiText(
                            text = stringResource(R.string.open_24_hour),
                            fontSize = 14.sp,
                            color = Color(0xFF188038),
                        )
                    }

                    is CloseOrOpen.CloseAllDay -> {
                        UiText(
                            text = stringResource(R.string.close_all_day),
                            fontSize = 14.sp,
                            color = Color(0xFFD6364A),
                        )
                    }
                }
            }
            // The auto-mirrored icon flips by itself in right-to-left layouts, unlike the header's
            // back arrow, which is rotated by hand.
            Icon(
                imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
                contentDescription = "arrow",
                tint = secondary,
            )
        }
    }
}

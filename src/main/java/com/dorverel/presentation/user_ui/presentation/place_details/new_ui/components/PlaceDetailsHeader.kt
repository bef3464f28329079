/*
 * Draws the 240dp image header of the place details screen: a horizontal pager of slider images
 * that moves on by itself every five seconds, a top bar with back, favorite and share controls,
 * and a bar-style page indicator. Every user action leaves as a UserPlaceDetailsEvent through
 * onEvent. The favorite spinner and heart icon follow PlaceDetailsState alone, so the header keeps
 * no state of its own beyond the pager position and the auto-slide key. PagerIndicator reads the
 * same pagerState as the pager, so it follows both swipes and automatic moves.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorverel.R
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource

/**
 * White 30dp share icon from a drawable, kept as a composable lambda so it can be passed where a
 * content slot is expected; the header's share button below draws Icons.Default.Share instead.
 */
internal val shareIcon: @Composable () -> Unit = {
	Icon(
		modifier = Modifier.size(30.dp),
		painter = painterResource(R.drawable.ic_share),
		contentDescription = "share",
		tint = Color.White
	)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlaceDetailsHeaderSlider(
    state: PlaceDetailsState,
    onEvent: (UserPlaceDetailsEvent) -> Unit
) {
    // The page count is a lambda, so the pager reads sliderImages.size again when the state
    // changes instead of fixing the count at first composition.
    val pagerState = rememberPagerState(0) {
        state.placeDetails.place.sliderImages.size
    }
    // Toggled only to restart the auto-slide effect; its value means nothing beyond being
    // different from the last one.
    var autoSliderKey by remember { mutableStateOf(false) }

    // Each run waits 5000 ms, scrolls one page, then flips autoSliderKey, which makes
    // LaunchedEffect cancel this run and start a new one, so the steps repeat as a loop while the
    // header stays composed.
    LaunchedEffect(key1 = autoSliderKey) {
        launch {
            delay(5000L)
            // With three images, page 0 or 1 moves to 1 or 2; on page 2 the test 2 < 2 fails and
            // it wraps to 0. With no images pageCount is 0 and the else branch picks 0.
            val nextPage = if (pagerState.currentPage < pagerState.pageCount - 1) {
                pagerState.currentPage + 1
            } else {
                0 // Reset to the first page if at the end
            }
            // The key flip waits for this suspend call, so the next five-second delay starts only
            // after the scroll animation ends.
            pagerState.animateScrollToPage(
                page = nextPage
            )
            autoSliderKey = !autoSliderKey
        }
    }

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(240.dp),
        shape = RoundedCornerShape(0.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White)
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The pager is built only when there are images; otherwise a centered no-photo text
            // fills the card, and the top bar and indicator are drawn over either case.
            if (state.placeDetails.place.sliderImages.isNotEmpty()) {
                // getOrNull leaves a page empty rather than throwing for an index outside the
                // list.
                HorizontalPager(state = pagerState) { page ->
                    state.placeDetails.place.sliderImages.getOrNull(page)?.let { imageUrl ->
                        SliderItem(imageUrl)
                    }
                }
            } else {
                UiText(
                    stringResource(R.string.no_photo),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 16.dp)
                )
            }

            // Top Bar
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // back arrow
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                        .clickable { onEvent(UserPlaceDetailsEvent.OnClickBack) },
                    contentAlignment = Alignment.Center
                ) {
                    // Mirrored for right-to-left layouts
                    Icon(
                        imageVector = Icons.Filled.ArrowBackIosNew,
                        contentDescription = null,
                        modifier = Modifier
                            .rotate(if (LocalLayoutDirection.current == LayoutDirection.Ltr) 0f else 180f)
                            .size(30.dp),
                        tint = Color.White
                    )
                }
                // Takes all free width, pushing the favorite and share buttons to the end of the
                // row.
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // While a favorite request is loading, a spinner of the same 40dp size takes
                    // the button's place, so no OnClickFavorite can be sent until
                    // isFavoriteLoading turns false.
                    if (state.isFavoriteLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(40.dp),
                            color = Color.White,
                        )
                    } else {
                        IconButton(
                            onClick = { onEvent(UserPlaceDetailsEvent.OnClickFavorite) },
                            modifier = Modifier
                                .size(40.dp)
                                .background(
                                    Color.Black.copy(alpha = 0.5f),
                                    CircleShape
                                )
                        ) {
                            // isFavor picks both drawable and tint: the active icon in red for a
                            // favorite, the plain heart in white otherwise.
                            Icon(
                                painter = if (state.placeDetails.place.isFavor) {
                                    painterResource(R.drawable.ic_favort_active)
                                } else {
                                    painterResource(R.drawable.ic_heart)
                                },
                                contentDescription = "favorite",
                                modifier = Modifier.size(30.dp),
                                tint = if (state.placeDetails.place.isFavor) {
                                    Color.Red
                                } else {
                                    Color.White
                                },
                            )
                        }
                    }
                    // Only sends OnClickShare; whatever sharing follows is up to the event
                    // handler.
                    IconButton(
                        onClick = { onEvent(UserPlaceDetailsEvent.OnClickShare) },
                        modifier = Modifier
                            .size(40.dp)
                            .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Share,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                }
            }

            // The 100dp width is split among all pages by weight, so many images give narrow bars;
            // a page count of 0 draws none.
            PagerIndicator(
                pagesSize = pagerState.pageCount,
                selectedPage = pagerState.currentPage,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 16.dp)
                    .width(100.dp)
            )
        }
    }
}

/**
 * One full-size slider page; Crop fills the whole 240dp header and cuts off what does not fit the
 * image's aspect ratio.
 */
@Composable
fun SliderItem(image: String) {
    Box(modifier = Modifier.fillMaxSize()) {
        ImageNetwork(
            modifier = Modifier.fillMaxSize(),
            url = image,
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * One rounded 8dp bar per page with an animated share of the row width: the selected bar grows to
 * weight 1.5, bars before it shrink to 0.7 and bars after it stay at 1. With three pages and page
 * 1 selected the weights are 0.7, 1.5 and 1, so the middle bar gets 1.5/3.2 of the free width.
 */
@Composable
fun PagerIndicator(
    pagesSize: Int,
    selectedPage: Int,
    modifier: Modifier = Modifier,
    selectedColor: Color = Color.White,
    unselectedColor: Color = Color(0xFFDADADA)
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Each bar runs its own 300 ms animation, so the old bar shrinks while the new one grows;
        // the color switches at once, without animation.
        repeat(pagesSize) { page ->
            val weight by animateFloatAsState(
                targetValue = if (selectedPage == page) 1.5f else {
                    if (page < selectedPage) {
                        0.7f
                    } else {
                        1f
                    }
                },
                animationSpec = tween(
                    durationMillis = 300,
                    easing = EaseInOut
                ), label = "weight"
            )
            // The 4dp padding sits inside each weighted slot and keeps the bars apart.
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .clip(MaterialTheme.shapes.small)
                    .background(if (selectedPage == page) selectedColor else unselectedColor)
                    .weight(weight)
                    .height(8.dp)
            )
        }
    }
}

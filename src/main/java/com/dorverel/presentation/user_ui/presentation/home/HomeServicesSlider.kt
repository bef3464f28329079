/*
 * Draws the home screen's banner area from UserHomeState: a pager of banner pages, a dot row
 * tracking the current page, and layouts for a city banner page and a server banner page. The
 * pager position lives in a remembered pager state. A remembered flag drives the timed auto-slide
 * by restarting its effect. Button clicks leave as UserHomeEvent values through onEvent; none of
 * this code changes the home state itself.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.domain.model.user.home.BannerModel
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.secondary

/**
 * The home banner carousel: one page per banner (the city banner first), sliding on by itself every
 * few seconds, with a row of dots under it.
 */
@Composable
fun HomeServicesSlider(
    state: UserHomeState,
    onEvent: (UserHomeEvent) -> Unit,
) {
    val banners = state.cityWithBannersModel.banners
    // With no banners nothing is drawn, and neither the pager state, the flag nor the slide timer
    // is created.
    if (banners.isEmpty()) return
    // The page count is a lambda that the pager reads again, so the number of pages follows
    // banners.size when the list changes.
    val pagerState = rememberPagerState { banners.size }
    // Its true or false value means nothing by itself; only the change matters, because the value
    // is a key of the effect below.
    val autoSlidingCarouselFlag = remember { mutableStateOf(false) }
    // autoSlideOnce flips the flag after each slide, which restarts this effect for the next one.
    LaunchedEffect(autoSlidingCarouselFlag.value, banners.size) {
        // The 5000 ms argument is the five-second interval per slide. Keying on banners.size also
        // restarts the cycle when the banner count changes.
        autoSlideOnce(5000L, pagerState, autoSlidingCarouselFlag)
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        // The horizontal content padding lets the edges of neighbouring pages show beside the
        // current one, 8 dp apart; each page is 180 dp tall.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            contentPadding = PaddingValues(horizontal = MEDIUM_MARGIN),
            pageSpacing = 8.dp,
        ) { page ->
            HomeServicesSliderItem(page, state, onEvent)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Draws one dot per banner. Reading pagerState.currentPage here makes the row recompose
        // and move the highlight when the current page changes.
        LazyRow(verticalAlignment = Alignment.CenterVertically) {
            items(banners.size) { index ->
                DotsIndicatorItem(
                    index = index,
                    selectedIndex = pagerState.currentPage,
                    selectedColor = secondary,
                    unSelectedColor = Color(0xFFD8D9DD),
                    dotSize = 6.dp,
                    totalDots = banners.size,
                )
            }
        }
    }
}

/**
 * Draws a filled circle of the given size and colour. clip comes before background so the colour
 * is cut to the circle; the reverse order would paint a square.
 */
@Composable
fun IndicatorDot(size: Dp, color: Color) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(color)
    )
}

/**
 * The city banner: the city's image with a welcome to the user and the city's name over it.
 */
@Composable
fun SliderFirstItem(item: BannerModel, userName: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFFF9F9FB)),
    ) {
        ImageNetwork(modifier = Modifier.fillMaxSize(), url = item.cityImage)
        // Pinned to the bottom of the page on a 40% black strip that darkens the image under the
        // white text.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .background(Color.Black.copy(alpha = 0.4f))
                .padding(MEDIUM_MARGIN),
        ) {
            // trim drops the trailing space when userName is empty, so an empty name yields only
            // the welcome string.
            UiText(
                text = "${stringResource(R.string.welcome)} $userName".trim(),
                color = Color.White,
                fontSize = 16.sp,
                maxLines = 1,
            )
            UiText(text = item.cityName, color = secondary, fontSize = 14.sp, maxLines = 1)
        }
    }
}

/**
 * A server banner: its image and title, with a button in the banner's colour that opens it.
 */
@Composable
fun SliderItem(item: BannerModel, onEvent: (UserHomeEvent) -> Unit) {
    // The server sends the colour as text such as "#F7BD01"; anything unreadable falls back to the
    // app's secondary colour.
    val buttonColor = remember(item.buttonColor) {
        // remember keyed on the colour string parses once per string, not on every recomposition.
        // parseColor throws on text it can't read, and runCatching turns that into the fallback.
        runCatching { Color(android.graphics.Color.parseColor(item.buttonColor)) }.getOrDefault(secondary)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(0xFFF9F9FB)),
    ) {
        // Server banners use image, while the city banner uses cityImage.
        ImageNetwork(modifier = Modifier.fillMaxSize(), url = item.image)
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .padding(MEDIUM_MARGIN),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Without a title, the button sits alone at the bottom of the banner.
            if (item.title.isNotEmpty()) {
                UiText(text = item.title, color = Color.White, fontSize = 16.sp, maxLines = 1)
            }
            // A click reports the banner's id, title and type together; whoever handles onEvent
            // decides what opens.
            Button(
                onClick = { onEvent(UserHomeEvent.OnCLickSeeMoreBannerItem(item.id, item.title, item.type)) },
                colors = ButtonDefaults.buttonColors(containerColor = buttonColor),
                shape = RoundedCornerShape(8.dp),
            ) {
                // Falls back to the see_more string only when titleButton is the empty string.
                UiText(
                    text = item.titleButton.ifEmpty { stringResource(R.string.see_more) },
                    color = Color.White,
                    fontSize = 12.sp,
                    maxLines = 1,
                )
            }
        }
    }
}

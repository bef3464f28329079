/*
 * Shows the images listed in Constants.sliderImages full-screen on a black background, loading
 * each one asynchronously with Coil. With more than one image the screen is a horizontal pager.
 * Each page fills the whole width, and the pager takes its page count and page keys from that same
 * list. With a single image it draws that image without a pager.
 */
package com.dorverel.presentation.user_ui.presentation.gallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.dorverel.app.Constants

@Composable
fun SliderScreen(){
    // The page count is passed as a lambda, so the pager reads the list size when it needs it
    // rather than once here.
    val state = rememberPagerState(
        pageCount = {Constants.sliderImages.size}
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Two or more images get a swipeable pager, and exactly one image is drawn directly from
        // index 0.
        if (Constants.sliderImages.size > 1)
        // Each page is keyed by its own image entry, so two equal entries in the list would give
        // two pages the same key.
        HorizontalPager(
            state = state,
            pageSize = PageSize.Fill,
            key = {
                Constants.sliderImages[it]
            }
        ) {
            AsyncImage(model = Constants.sliderImages[it],
                contentDescription = null,
                modifier = Modifier.fillMaxSize())

        }
        else{
            Image(
                painter = rememberAsyncImagePainter(Constants.sliderImages[0]),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

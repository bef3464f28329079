/*
 * Shows the menu images from Constants.menuImages full-screen on a black background, each loaded
 * asynchronously by Coil from its list entry. With several entries the user swipes between them in
 * a pager sized by the list; with one entry a single image is drawn without a pager.
 */
package com.dorverel.presentation.user_ui.presentation.gallery

import androidx.compose.foundation.ExperimentalFoundationApi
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
import coil.compose.rememberAsyncImagePainter
import com.dorverel.app.Constants

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MenuScreen() {

    // The lambda supplies the page count, giving the pager one page per list entry.
    val pagerState = rememberPagerState {
        Constants.menuImages.size
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // Only page through the menu when there is more than one image
        if (Constants.menuImages.size > 1) {
            // Each entry doubles as its page key, and pager keys must be unique, so the list must
            // not repeat an entry.
            HorizontalPager(
                state = pagerState,
                pageSize = PageSize.Fill,
                key = {
                    Constants.menuImages[it]
                }
            ) {
                Image(
                    painter = rememberAsyncImagePainter(model = Constants.menuImages[it]),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        } else {
            // Reads index 0, so the list needs at least one entry here.
            Image(
                painter = rememberAsyncImagePainter(model = Constants.menuImages[0]),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

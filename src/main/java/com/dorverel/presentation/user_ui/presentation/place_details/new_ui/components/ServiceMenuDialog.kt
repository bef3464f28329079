/*
 * Shows the place's menu images in a dialog covering 90% of the window's width and height, paged
 * horizontally, with a close button in the corner. It keeps no visibility flag of its own: outside
 * taps, back presses and the close button all send OnCloseMenuDialog, and the dialog goes away
 * only when the caller stops composing it.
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.DialogProperties
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent
import kotlin.collections.getOrNull

/**
 * White 30dp close icon held as a composable lambda so it can be passed straight as the IconButton
 * content below.
 */
internal val closeIcon: @Composable () -> Unit = {
	Icon(
		modifier = Modifier.size(30.dp),
		painter = painterResource(R.drawable.ic_close_white),
		contentDescription = "close",
		tint = Color.White
	)
}

@Composable
fun ServiceMenuDialog(
    state: PlaceDetailsState,
    onEvent: (UserPlaceDetailsEvent) -> Unit
) {

    // The page count is read through a lambda from menuImages, so it follows updates to the list;
    // with an empty list the pager shows nothing and only the close button remains.
    val pagerState = rememberPagerState(
        initialPage = 0,
        pageCount = { state.placeDetails.place.menuImages.size },
    )

    // usePlatformDefaultWidth = false drops the platform's fixed dialog width, which is what lets
    // the 0.9 fractions on the modifier take effect.
    BasicAlertDialog(
        onDismissRequest = {
            onEvent(UserPlaceDetailsEvent.OnCloseMenuDialog)
        },
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .fillMaxHeight(0.9f),
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Card(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(30.dp)
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                // FillBounds stretches each image over the whole card without keeping its aspect
                // ratio, so no area is left empty; getOrNull skips a page index outside the list.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                ) { currentPage ->
                    state.placeDetails.place.menuImages.getOrNull(currentPage)?.let { image ->
                        ImageNetwork(
                            modifier = Modifier.fillMaxSize(),
                            url = image,
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
                // Declared after the pager inside the Box, so it is drawn over the image and stays
                // reachable on every page.
                IconButton(
                    onClick = {
                        onEvent(UserPlaceDetailsEvent.OnCloseMenuDialog)
                    },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(16.dp)
                        .size(40.dp)
                        .background(Color.Black.copy(0.5f), CircleShape),
                    content = closeIcon
                )
            }
        }
    }
}

package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows the banner's YouTube video, cued (not started) once the player is ready.
 */
@Composable
fun YoutubeVideoPlayer(modifier: Modifier, videoUrl: String) {
    AndroidView(
        factory = { context -> YoutubePlayerFactory(context).apply { addYouTubePlayerListener(CueVideoListener(videoUrl)) } },
        modifier = modifier
    )
}

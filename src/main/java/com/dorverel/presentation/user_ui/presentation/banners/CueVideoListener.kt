/*
 * YouTube player listener that cues videoId at 0 seconds once the player reports ready, which
 * loads the video without starting playback.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class CueVideoListener(private val videoId: String) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        super.onReady(youTubePlayer)
        youTubePlayer.cueVideo(videoId, 0f)
    }
}

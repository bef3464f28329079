/*
 * Builds a new YouTubePlayerView for each Context passed in; the object keeps no player reference
 * or other state.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

object YoutubePlayerFactory : (Context) -> YouTubePlayerView {
    override fun invoke(context: Context): YouTubePlayerView = YouTubePlayerView(context)
}

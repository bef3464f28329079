package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.util.BoxShimmer

/**
 * Placeholders shown while the banner loads.
 */
object DummyData {
    /**
     * A shimmer the size of the banner header image.
     */
    @Composable
    fun BannerDummy() {
        BoxShimmer(modifier = Modifier.fillMaxWidth().height(300.sdp))
    }
}

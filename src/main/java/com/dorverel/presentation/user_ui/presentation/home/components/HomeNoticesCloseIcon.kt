/*
 * Holds a composable lambda that draws the white close drawable at 16.sdp.
 */
package com.dorverel.presentation.user_ui.presentation.home.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.sdp

/**
 * The null contentDescription means accessibility services treat the image as decorative and do
 * not announce it.
 */
internal val homeNoticesCloseIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_close_white),
        contentDescription = null,
        modifier = Modifier.size(16.sdp),
    )
}

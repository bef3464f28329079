package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.primary

@Composable
fun NotificationShimmerItem() {
    // A fixed 130.dp card with an empty Spacer as content, so only the primary border and 4.dp
    // shadow are drawn.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(130.dp),
        shape = RoundedCornerShape(5.dp),
        shadowElevation = 4.dp,
        border = BorderStroke(1.dp, primary),
        content = {Spacer(Modifier)}
    )
}

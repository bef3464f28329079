/*
 * Builds placeholder views for a notification list. A composable lambda lays out a 52dp circle
 * beside a column of four 15dp bars, each drawn through Shimmer with a light grey background.
 * NotificationShimmerItem draws a 130dp card with a 4dp shadow and a 1dp border in the theme's
 * primary colour, and its content is an empty Spacer. The two pieces share no state.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Surface
import com.dorverel.presentation.compose.ui.theme.primary

internal val mercahntNotificationShimmerItemLambda1: @Composable () -> Unit = {
    val shimmerColor = Color.LightGray
    Row(
      modifier =
        Modifier
          .fillMaxSize()
          .padding(16.dp),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      // Padding comes before size, so the 16dp start gap sits outside the 52dp box. The clip and
      // the circular background then fill only that 52dp square.
      Shimmer( modifier =
        Modifier
          .padding(start = 16.dp)
          .size(52.dp)
          .clip(CircleShape)
          .background(shimmerColor, CircleShape))
      Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
      ) {
        // The bars get different lengths: 60dp, full width, full width less 32dp, and 40dp. This
        // gives the column an uneven, text-like outline.
        Shimmer( modifier =
          Modifier
            .padding(start = 16.dp)
            .width(60.dp)
            .height(15.dp)
            .background(shimmerColor, RoundedCornerShape(5.dp)))
        Shimmer( modifier =
          Modifier
            .padding(start = 16.dp)
            .fillMaxWidth()
            .height(15.dp)
            .background(shimmerColor, RoundedCornerShape(5.dp)))
        // Order matters here: fillMaxWidth takes the width left after the start padding, and then
        // the end padding removes 32dp from it. The grey background is drawn after that, so this
        // bar ends 32dp short of the full-width bar above it.
        Shimmer( modifier =
          Modifier
            .padding(start = 16.dp)
            .fillMaxWidth()
            .padding(end = 32.dp)
            .height(15.dp)
            .background(shimmerColor, RoundedCornerShape(5.dp)))
        Shimmer( modifier =
          Modifier
            .padding(start = 16.dp)
            .width(40.dp)
            .height(15.dp)
            .background(shimmerColor, RoundedCornerShape(5.dp)))
      }
    }
}

@Composable
fun NotificationShimmerItem() {
    // The height is fixed at 130dp whatever the content, and the corners are rounded at 5dp to
    // match the bars' shape.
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

/*
 * Holds fixed composable lambdas for the notifications screen: a styled title, a "go" button
 * label, spacers, shimmer placeholder rows and an empty-state view that fills the parent. Each
 * lambda is created once and kept in a field of this object, so callers reuse the same instance
 * instead of building a new one each time. The LazyItemScope lambdas fit lazy-list item content,
 * and the variants taking an Int fit per-index items content.
 */
package com.dorverel.presentation.user_ui.presentation.notifications

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.Empty

internal object ComposableSingletonsNotificationsScreenKt {
  // Screen title
  internal val lambda_1: @Composable () -> Unit = {
    Text(
      stringResource(R.string.notifications),
      style = TextStyle(
        color = Color(0xFF6F7274),
        fontSize = 18.sp,
        fontWeight = FontWeight(500),
        fontFamily = FontFamily(Font(R.font.bahij_bold)),
        lineHeight = 30.sp
      )
    )
  }

  // Label of the "go" button
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
      stringResource(R.string.go),
      fontSize = 12.sp,
      fontFamily = FontFamily(Font(R.font.bahij_bold)),
      style = MaterialTheme.typography.titleMedium
    )
  }

  /**
   * Thin 2 dp gap item, much smaller than the 16 dp spacer in lambda_7.
   */
  internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(2.dp))
  }

  // Placeholder row while loading
  internal val lambda_4: @Composable LazyItemScope.(Int) -> Unit = {
    NotificationShimmerItem()
  }

  // Shown when there are no notifications
  internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
    Empty(Modifier.fillParentMaxSize(), true, showButton = false)
  }

  /**
   * Same shimmer row as lambda_4; the Int index argument is ignored, so every placeholder looks
   * identical.
   */
  internal val lambda_6: @Composable LazyItemScope.(Int) -> Unit = {
    NotificationShimmerItem()
  }

  /**
   * A 16 dp spacer item, for a larger vertical gap than lambda_3's 2 dp.
   */
  internal val lambda_7: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))
  }
}

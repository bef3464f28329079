/*
 * Holds fixed composable lambdas in one object, so each is created once and reused across
 * recompositions: list-item content for shimmer placeholders and the bottom section, an
 * upward-arrow icon, and a card body that draws nothing.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.dorverel.presentation.user_ui.presentation.place_details.FooterPlaceShimmer

@Suppress("ClassName")
internal object ComposableSingletonsCommentsScreenKt {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = @Composable {
    // Emits two shimmer rows inside a single lazy-list item rather than as two separate items.
    repeat(2) {
      FooterPlaceShimmer()
    }
  }

  internal val lambda_2: @Composable LazyItemScope.() -> Unit = @Composable {
    SeparateBottomSection()
  }

  internal val lambda_3: @Composable () -> Unit = @Composable {
    // The content description gives accessibility services a spoken label for the icon.
    Icon(
        imageVector = Icons.Filled.ArrowUpward,
        contentDescription = "Up Arrow",
    )
  }

  // Card content that draws nothing.
  internal val lambda_4: @Composable ColumnScope.() -> Unit = {
  }
}

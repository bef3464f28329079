/*
 * Holds fixed composable blocks for a gifts list and a column: a shimmer placeholder item, a "no
 * gifts" message item, a bottom-section item and an empty column body. Each block is created once
 * as a field of the object and then reused.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dorverel.R

object `ComposableSingletons$GiftsScreenKt` {
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    GiftShimmer()
  }

  /**
   * The text fills the row and is centered, so the message sits in the middle of the list.
   */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Text(
      stringResource(R.string.no_gifts),
      modifier  = Modifier.fillMaxWidth(),
      color  = Color.Black,
      textAlign  = TextAlign.Center,
    )
  }

  internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
    GiftsBottomSection()
  }

  /**
   * Puts nothing in the column that runs it.
   */
  internal val lambda_4: @Composable ColumnScope.() -> Unit = {
  }
}

/*
 * Keeps two fixed text composables for the comment item: a small gray reply prompt and a send
 * label, both set in the bahij_bold font resource.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R

@Suppress("ClassName")
internal object ComposableSingletonsSPListItemCommentKt {
  internal val lambda_1: @Composable () -> Unit = @Composable {
    // stringResource looks up the text during composition, so it follows the current locale.
    Text(text = stringResource(id = R.string.write_reply), color = Color.Gray, fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.bahij_bold)))
  }

  /**
   * The RowScope receiver means this fills a slot laid out as a row.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = @Composable {
    Text(text = stringResource(id = R.string.send), fontFamily = FontFamily(Font(R.font.bahij_bold)))
  }
}

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.dorverel.R

/**
 * A 30sp line height for 20sp text adds 10sp of vertical space around the title.
 */
internal val paymentWebViewLambda1: @Composable () -> Unit = {
    UiText(
      text = stringResource(R.string.payment),
      fontSizeSp = 20.sp,
      lineHeightSp = 30.sp,
      fontFamily = FontFamily(Font(R.font.bahij_bold)),
      color = Color.Black,
      fontWeight = 500
    )
}

/**
 * Read during composition, so the arrow follows the current layout direction.
 */
internal val paymentWebViewLambda2: @Composable () -> Unit = {
    if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
      // A null content description leaves the icon unlabelled for accessibility services.
      Icon(Icons.Filled.ArrowBackIosNew, null, tint = Color.Black)
    } else {
      // Mirror the back arrow for right-to-left layouts
      Icon(
        Icons.Filled.ArrowBackIosNew,
        null,
        modifier = Modifier.rotate(180f),
        tint = Color.Black
      )
    }
}

/*
 * Draws a back-arrow icon tinted with the theme's primary color, picking its orientation from the
 * current layout direction so the arrow always points toward the start edge of the screen.
 */
package com.dorverel.presentation.merchant_ui.presentation.contact_us

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.dorverel.presentation.compose.ui.theme.primary

@Composable
internal fun ContactUsBackIcon() {
    if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
        Icon(
            Icons.Filled.ArrowBackIosNew,
            contentDescription = null,
            tint = primary
        )
    } else {
        // In right-to-left layouts the same arrow is rotated 180 degrees so it faces the start
        // side; the null content description marks it as decorative for accessibility services.
        Icon(
            Icons.Filled.ArrowBackIosNew,
            contentDescription = null,
            tint = primary,
            modifier = Modifier.rotate(180f)
        )
    }
}

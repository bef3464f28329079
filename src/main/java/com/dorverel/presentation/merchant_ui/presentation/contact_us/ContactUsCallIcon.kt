/*
 * Shows a 40 dp call icon loaded from a drawable resource, tinted with a fixed ARGB color instead
 * of a theme color.
 */
package com.dorverel.presentation.merchant_ui.presentation.contact_us

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorverel.R

@Composable
internal fun ContactUsCallIcon() {
    // Arguments are positional here: painter, content description, modifier, then tint.
    Icon(
        painterResource(R.drawable.icon_call),
        "call",
        Modifier.size(40.dp),
        Color(0xFFF30252)
    )
}

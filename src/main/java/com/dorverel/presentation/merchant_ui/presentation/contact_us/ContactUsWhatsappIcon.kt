/*
 * Shows a 40 dp WhatsApp drawable with a fixed ARGB tint rather than a theme color, laid out the
 * same way as the call icon.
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
internal fun ContactUsWhatsappIcon() {
    // The tint is applied as a color filter over the drawable, so its own colors are replaced by
    // this single color.
    Icon(
        painterResource(R.drawable.ic_whatsapp_login),
        "whatsapp",
        Modifier.size(40.dp),
        Color(0xFF25D366)
    )
}

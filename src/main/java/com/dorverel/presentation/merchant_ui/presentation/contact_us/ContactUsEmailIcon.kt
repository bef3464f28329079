/*
 * Shows a 40 dp email drawable tinted with the theme's primary color, passing the painter, content
 * description, modifier and tint by position.
 */
package com.dorverel.presentation.merchant_ui.presentation.contact_us

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.primary

@Composable
internal fun ContactUsEmailIcon() {
    // The size modifier scales the drawable to 40 dp whatever its intrinsic size.
    Icon(
        painterResource(R.drawable.ic_email),
        "whatsapp",
        Modifier.size(40.dp),
        primary
    )
}

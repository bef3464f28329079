/*
 * Draws a 20 dp orange back-arrow icon inside an IconButton and runs the caller's onClickBack
 * lambda when tapped. It holds no state of its own.
 */
package com.dorverel.presentation.merchant_ui.presentation.settings

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorverel.R

@Composable
internal fun MerchantSettingsBackButton(onClickBack: () -> Unit) {
    // The caller decides what going back means; this composable only forwards the click.
    IconButton(onClick = onClickBack) {
        Icon(
            painter = painterResource(R.drawable.ic_back_arrow),
            contentDescription = "Back Arrow",
            modifier = Modifier.size(20.dp),
            tint = colorResource(id = R.color.orange)
        )
    }
}

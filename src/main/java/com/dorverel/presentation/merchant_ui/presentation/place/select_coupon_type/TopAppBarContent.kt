/*
 * Renders the centered top app bar for the select-coupon-type screen, with a fixed title and a
 * back arrow whose tap is handed to the caller.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

@Suppress("FunctionName")
@Composable
internal fun TopAppBarContent(onClickBack: () -> Unit) {
    CenterAlignedTopAppBar(
        title = {
            Box(modifier = Modifier) {
                // The title is a literal English string drawn in the serif font family.
                Text(
                    text = "Select Code Type",
                    fontFamily = FontFamily.Serif
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = onClickBack) {
                // The icon is only visual. The enclosing IconButton forwards each tap to
                // onClickBack, and the bar does nothing else on back.
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "Back"
                )
            }
        }
    )
}

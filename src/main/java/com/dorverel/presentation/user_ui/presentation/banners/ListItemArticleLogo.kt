/*
 * Fills the enclosing column slot with the item's place logo, which Coil loads asynchronously and
 * crops to fill the bounds inside a 2dp padding.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.data.dtos.user.banners.DataDto

@Composable
fun ColumnScope.ListItemArticleLogo(
    currentItem: DataDto?
) {
    // The app logo shows while the image loads and again if loading fails, and the null content
    // description keeps accessibility services from announcing the image.
    AsyncImage(
        model = currentItem?.place?.logo,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .padding(2.dp),
        placeholder = painterResource(id = R.drawable.app_logo),
        error = painterResource(id = R.drawable.app_logo),
        contentScale = ContentScale.Crop,
    )
}

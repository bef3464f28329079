/*
 * Builds a reusable Column-scoped composable that shows the item's place logo, filling its
 * container with a small padding and cropping to fit. The app logo appears while the image loads
 * and if loading fails.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.chief.Data
import com.dorverel.presentation.compose.ui.shared.getSdp

@Composable
internal fun ArticleLogoContent(currentItem: Data): @Composable ColumnScope.() -> Unit {
    // The lambda is returned, not invoked, so the image only draws when a caller runs it inside a
    // Column scope.
    return {
        AsyncImage(
            model = currentItem.place.logo,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(getSdp(2)),
            placeholder = painterResource(id = R.drawable.app_logo),
            error = painterResource(id = R.drawable.app_logo),
            contentScale = ContentScale.Crop
        )
    }
}

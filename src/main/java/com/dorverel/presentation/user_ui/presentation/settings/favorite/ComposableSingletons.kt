/*
 * Holds three composable lambdas as top-level values so the favorite screen can reuse them without
 * parameters. One is a shimmer loading placeholder. The other two are lazy-list item bodies, one
 * for the no-data state and one for an empty list. The item bodies take LazyItemScope as receiver,
 * so they can only be called inside a lazy list's item block.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.getSdp

// Loading placeholder shown while the favorite list is being fetched
internal val favoriteShimmerContent: @Composable () -> Unit =
    @Composable {
        FavoriteShimmer()
    }

// List item shown when there is no data to display
internal val noDataItemContent: @Composable LazyItemScope.() -> Unit =
    @Composable {
        // The gap's height comes from getSdp(200) rather than a fixed dp, pushing the image down
        // the list.
        Spacer(modifier = Modifier.height(getSdp(200)))
        // The image fills the width at a fixed 100.dp height, and "no data" is its accessibility
        // description.
        Image(
            painter = painterResource(id = R.drawable.alert_user),
            contentDescription = "no data",
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(100.dp)
        )
    }

// List item shown when the favorite list is empty
internal val emptyFavoriteListItemContent: @Composable LazyItemScope.() -> Unit =
    @Composable {
        // Padding comes before fillMaxWidth, so the centered text fills the width left inside the
        // 16.dp inset, in the bold font resource.
        Text(
            text = stringResource(R.string.favorite_list_empty),
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            color = Color.Black,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center,
        )
    }

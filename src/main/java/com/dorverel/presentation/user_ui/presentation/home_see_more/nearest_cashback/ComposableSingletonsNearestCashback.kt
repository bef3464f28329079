/*
 * Holds three composable lambdas as mutable internal properties: an empty-result view for a lazy
 * list item, plus a gray label and a gray search icon. Each property is a var, so any code in the
 * module can reassign it.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

object ComposableSingletonsNearestCashback {
    /**
     * The LazyItemScope receiver means this lambda can only be invoked as lazy list item content,
     * where EmptyResult is told to fill the item's space.
     */
    internal var lambda1: @Composable LazyItemScope.() -> Unit =
        {
            EmptyResult(modifier = Modifier.fillMaxSize())
        }

    /**
     * The FontFamily is rebuilt from the bahij_bold resource each time this lambda composes.
     */
    internal var lambda2: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.search_store),
            color = Color.Gray,
            fontFamily = FontFamily(
                Font(R.font.bahij_bold)
            )
        )
    }
    /**
     * The positional null is the content description, so accessibility services announce nothing
     * for this icon.
     */
    internal var lambda3: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Search,
            null,
            tint = Color.Gray
        )
    }
}

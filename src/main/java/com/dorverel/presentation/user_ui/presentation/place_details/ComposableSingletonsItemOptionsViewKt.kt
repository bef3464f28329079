/*
 * Holds eight fixed composable lambdas as fields of one object, so each one is built once and the
 * same instance can be passed wherever a slot needs that content. They draw the visuals for item
 * options: a placeholder image, an add icon, shimmer rows for lazy lists, a small spinner inside a
 * row, a close image and two 20 dp spinners. None of them takes arguments or reads state, so they
 * can be used in any order.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dorverel.R

internal object ComposableSingletonsItemOptionsViewKt {
    /**
     * The cyan background is painted under the 50 dp drawable, so it shows through any transparent
     * parts of the placeholder.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_food_placeholder),
            contentDescription = null,
            modifier = Modifier.background(Color.Cyan).size(50.dp),
        )
    }
    /**
     * Its receiver is AnimatedVisibilityScope, so it only fits as the content of an
     * AnimatedVisibility call; the tint comes from amber, which is declared elsewhere in the
     * package.
     */
    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Icon(Icons.Default.AddCircle, null,
            Modifier.size(27.dp), tint = amber)
    }
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        ComboShimmer()
    }
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        SideDishesShimmer()
    }
    /**
     * Padding comes before width and height, so the indicator stays 15 by 15 dp with 5 dp on each
     * side, which makes the slot 25 dp wide; the track is mainRed at half alpha.
     */
    internal val lambda_5: @Composable RowScope.() -> Unit = {
        CircularProgressIndicator(modifier = Modifier.padding(
            horizontal = 5.dp).width(15.dp).height(15.dp), color = mainRed,
                                  trackColor = mainRed.copy(
                                      0.5f),
                                  strokeWidth = 2.dp)
    }
    internal val lambda_6: @Composable () -> Unit = {
        Image(painter = painterResource(R.drawable.ic_x),
              contentDescription = "",
              modifier = Modifier.size(20.dp).clickable { },)
    }
    /**
     * Draws the same thing as lambda_8; the two are kept as separate fields.
     */
    internal val lambda_7: @Composable () -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = mainRed,
            strokeWidth = 2.dp)
    }
    internal val lambda_8: @Composable () -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = mainRed,
            strokeWidth = 2.dp)
    }

}

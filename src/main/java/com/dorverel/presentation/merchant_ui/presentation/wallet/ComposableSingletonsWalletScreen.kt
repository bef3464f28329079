/*
 * Holds composable lambdas that a wallet screen passes as content to navigation, LazyColumn and
 * LazyRow items and AnimatedContent. They cover the destination entry, shimmer placeholders shown
 * in place of loading data, white or gray gaps between list sections, centered error and
 * empty-state messages, and a large balance label. Each field is a single instance held by the
 * object. Only lambda_17 depends on another field: it reads lambda_16 each time it runs, to render
 * its row items.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import com.dorverel.presentation.compose.ui.shared.Shimmer
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingAnimation
import com.dorverel.presentation.compose.ui.theme.BorderStrokeGray
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.util.roundToTwoDecimalPlaces

internal object `ComposableSingletons$WalletScreenKt` {
    /**
     * Matches the content signature of a navigation destination, with the back-stack entry as the
     * lambda argument; the entry is not read, and WalletScreen is called with no arguments.
     */
    internal var lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        {
          WalletScreen()
        }

    /**
     * Loading placeholder for the whole upper part of the screen: header, view-type row and top
     * section shimmers stacked with 30dp gaps.
     */
    internal var lambda_10: @Composable LazyItemScope.() -> Unit =
        {
          WalletHeaderShimmer()
          Spacer(modifier = Modifier.height(30.dp))
          ScreenViewTypeRowShimmer()
          Spacer(modifier = Modifier.height(30.dp))
          TopSectionShimmer()
        }

    internal var lambda_11: @Composable LazyItemScope.() -> Unit =
        {
          Spacer(modifier = Modifier.height(16.dp))
        }

    /**
     * Fills whatever size its parent column gives it with a light gray block rounded to 10dp;
     * lambda_13 and lambda_14 draw the same block.
     */
    internal var lambda_12: @Composable ColumnScope.() -> Unit =
        {
          Shimmer(
              modifier = Modifier
              .fillMaxSize()
              .background(color = Color.LightGray, shape = RoundedCornerShape(10.dp)))
        }

    internal var lambda_13: @Composable ColumnScope.() -> Unit =
        {
          Shimmer(
              modifier = Modifier
              .fillMaxSize()
              .background(color = Color.LightGray, shape = RoundedCornerShape(10.dp)))
        }

    internal var lambda_14: @Composable ColumnScope.() -> Unit =
        {
          Shimmer(
              modifier = Modifier
              .fillMaxSize()
              .background(color = Color.LightGray, shape = RoundedCornerShape(10.dp)))
        }

    /**
     * Section title placeholder: a 100 by 20dp shimmer inset 16dp from the start and top, then a
     * half-transparent 1dp divider with 16dp of space above and below.
     */
    internal var lambda_15: @Composable ColumnScope.() -> Unit =
        {
          Shimmer(modifier = Modifier
              .padding(start = 16.dp, top = 16.dp)
              .width(100.dp)
              .height(20.dp)
              .background(color = Color.LightGray, shape = RoundedCornerShape(10.dp)))
          Spacer(modifier = Modifier.height(16.dp))
          HorizontalDivider(modifier = Modifier
              .alpha(alpha = 0.5f)
              .background(color = Color.White), thickness = 1.dp,
              color = BorderStrokeGray)
          Spacer(modifier = Modifier.height(16.dp))
        }

    /**
     * The Int is the item index and is ignored, so every chip is identical. The background is
     * drawn before clip, so only shimmerLoadingAnimation, which comes after clip, is cut to the
     * 7dp corners.
     */
    internal var lambda_16: @Composable LazyItemScope.(Int) -> Unit =
        {
      Shimmer(
          modifier = Modifier
          .width(80.dp)
          .height(30.dp)
          .background(color = Color.LightGray, shape = RoundedCornerShape(7.dp))
          .clip(shape = RoundedCornerShape(7.dp))
          .shimmerLoadingAnimation())
    }

    /**
     * Builds a row of ten 80dp chips from lambda_16 with 16dp between them. Padding comes after
     * background, so the white fill also covers the 16dp start inset; there is no end padding.
     */
    internal var lambda_17: @Composable LazyItemScope.() -> Unit =
        {
          LazyRow(modifier = Modifier
              .fillMaxWidth()
              .background(color = Color.White)
              .padding(start = 16.dp),
              horizontalArrangement = Arrangement.spacedBy(16.dp), content =
              {
                items(10, itemContent = lambda_16)
              })
        }

    /**
     * Placeholder for the transactions heading, followed by a full-width white 16dp gap; lambda_20
     * is the same.
     */
    internal var lambda_18: @Composable LazyItemScope.() -> Unit =
        {
          TopTransactionShimmer()
          Spacer(modifier = Modifier
              .height(16.dp)
              .background(color = Color.White)
              .fillMaxWidth())
        }

    /**
     * Renders one transaction placeholder per index, ignoring the index value; lambda_21 does the
     * same.
     */
    internal var lambda_19: @Composable LazyItemScope.(Int) -> Unit =
        {
          TransactionItemShimmer()
        }

    /**
     * Blank white band of 75dp across the full width.
     */
    internal var lambda_2: @Composable LazyItemScope.() -> Unit =
        {
          Spacer(modifier = Modifier
              .fillMaxWidth()
              .height(75.dp)
              .background(color = Color.White))
        }

    internal var lambda_20: @Composable LazyItemScope.() -> Unit =
        {
          TopTransactionShimmer()
          Spacer(modifier = Modifier
              .height(16.dp)
              .background(color = Color.White)
              .fillMaxWidth())
        }

    internal var lambda_21: @Composable LazyItemScope.(Int) -> Unit =
        {
          TransactionItemShimmer()
        }

    /**
     * Renders one bank placeholder per index, ignoring the index value.
     */
    internal var lambda_22: @Composable LazyItemScope.(Int) -> Unit =
        {
          BankItemShimmer()
        }

    /**
     * Error row: the something_went_work string in red, centered across a white full-width row.
     */
    internal var lambda_3: @Composable LazyItemScope.() -> Unit =
        {
          UiText(modifier = Modifier
              .fillMaxWidth()
              .background(color = Color.White),
              text = stringResource(id = com.dorverel.R.string.something_went_work),
              color = Color.Red,
              fontSize = 16.sp, textAlign=TextAlign.Center)
        }

    /**
     * Empty state for the process list: a LARGE_MARGIN white gap, then the empty_processes text
     * centered with MEDIUM_MARGIN above and below.
     */
    internal var lambda_4: @Composable LazyItemScope.() -> Unit =
        {
          Spacer(modifier = Modifier
              .fillMaxWidth()
              .height(LARGE_MARGIN)
              .background(color = Color.White))
          UiText(modifier = Modifier
              .fillMaxWidth()
              .background(color = Color.White)
              .padding(vertical = MEDIUM_MARGIN),
              text = stringResource(id = com.dorverel.R.string.empty_processes),
              color = Color.Black,
              fontSize = 16.sp, textAlign=TextAlign.Center)
        }

    /**
     * White full-width gap of LARGE_MARGIN height.
     */
    internal var lambda_5: @Composable LazyItemScope.() -> Unit =
        {
          Spacer(modifier = Modifier
              .fillMaxWidth()
              .height(LARGE_MARGIN)
              .background(color = Color.White))
        }

    /**
     * Adds 10dp of vertical space; no width modifier is set.
     */
    internal var lambda_6: @Composable LazyItemScope.() -> Unit =
        {
          Spacer(modifier = Modifier
              .height(10.dp)
              .background(color = Color.LightGray))
        }

    /**
     * Empty state for the bank list: the no_bank_found text centered in a white row padded by
     * MEDIUM_MARGIN vertically.
     */
    internal var lambda_7: @Composable LazyItemScope.() -> Unit =
       {
         UiText(modifier = Modifier
             .fillMaxWidth()
             .background(color = Color.White)
             .padding(vertical = MEDIUM_MARGIN),
             text = stringResource(id = com.dorverel.R.string.no_bank_found),
             color = Color.Black,
             fontSize = 16.sp, textAlign=TextAlign.Center)
       }

    /**
     * White full-width 16dp gap; height is applied last, which gives the same size as applying it
     * first.
     */
    internal var lambda_8: @Composable LazyItemScope.() -> Unit =
       {
         Spacer(
             modifier = Modifier
                 .fillMaxWidth()
                 .background(color = Color.White)
                 .height(16.dp))
       }

    // Shows the balance rounded to two decimals followed by the currency label
    internal var lambda_9: @Composable AnimatedContentScope.(String) -> Unit =
        { balance ->
          UiText(text = "${roundToTwoDecimalPlaces(balance.toDoubleOrNull())} ${stringResource(id = com.dorverel.R.string.sar)}",
              color = Color.White,
              fontSize = 36.sp)
        }
}

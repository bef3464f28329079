/*
 * Holds fixed composable lambdas for the wallet screen utilities: a back arrow icon, a login label
 * and a full-width box shimmer placeholder. The receiver scope of each lambda decides where it can
 * run. The ColumnScope lambdas must run inside a Column, because
 * align(Alignment.CenterHorizontally) needs that scope. The RowScope label must run inside a
 * Row-based slot, such as button content.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.util.BoxShimmer

/**
 * Shared composable lambdas used by the wallet screen utilities.
 */
object `ComposableSingletons$WalletScreenUtilsKt` {

	/**
	 * The icon is centered across its column, and its top padding and size come from getSdp(10)
	 * and getSdp(18), so they follow whatever scaling getSdp applies.
	 */
	internal val lambda_1: @Composable ColumnScope.() -> Unit = {
		// The back arrow is mirrored for right-to-left layouts.
		Icon(
			Icons.Filled.ArrowBackIosNew,
			"back",
			Modifier
				.padding(top = getSdp(10))
				.align(Alignment.CenterHorizontally)
				.size(getSdp(18))
				.rotate(if (LocalLayoutDirection.current == LayoutDirection.Ltr) 0f else 180f),
			tint = Color.Black
		)
	}

	internal val lambda_2: @Composable RowScope.() -> Unit = {
		Text(stringResource(R.string.login),
			fontFamily = FontFamily(Font(R.font.bahij_bold)))
	}

	/**
	 * The placeholder takes all available width at a fixed 180 dp height; a fraction of 1f is the
	 * same as the default.
	 */
	internal val lambda_3: @Composable ColumnScope.() -> Unit = {
		BoxShimmer(
			Modifier
				.fillMaxWidth(1f)
				.height(180.dp)
		)
	}
}

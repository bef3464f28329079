/*
 * Holds fixed composable lambdas for the user wallet screen. Two take no receiver and show the
 * account and QR code shimmer placeholders. Three use a LazyItemScope receiver for lazy list item
 * content: transaction shimmers or a centered empty-transactions message. Each lambda is created
 * once as a property value, so every caller reuses the same instance.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.theme.BIG_MARGIN

/**
 * Shared composable lambdas used by the user wallet screen.
 */
object `ComposableSingletons$UserWalletScreenKt` {

	internal val lambda_1: @Composable () -> Unit = {
		AccountShimmer()
	}

	/**
	 * Adds a 10 dp gap above the transactions shimmer, while lambda_4 shows the shimmer with no
	 * gap.
	 */
	internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(10.dp))
		TransactionsShimmer()
	}

	/**
	 * The message spans the full width and is centered, pushed down by BIG_MARGIN; the black color
	 * is passed by position.
	 */
	internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
		Text(
			stringResource(R.string.no_transactions),
			Modifier
				.fillMaxWidth()
				.padding(top = BIG_MARGIN),
			Color.Black,
			fontFamily = FontFamily(Font(R.font.bahij_bold)),
			textAlign = TextAlign.Center
		)
	}

	internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
		TransactionsShimmer()
	}

	internal val lambda_5: @Composable () -> Unit = {
		QrCodeShimmer()
	}
}

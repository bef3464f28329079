/*
 * Keeps shared composable lambdas for the components code, where the last two chain: lambda_5
 * hands lambda_4 to RightToLeftPreviewContent.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared composable lambda instances used by the components file.
internal object `ComposableSingletons$ComponentsKt` {
    internal val lambda_1: @Composable () -> Unit = { }
    internal val lambda_2: @Composable () -> Unit = { }
    internal val lambda_3: @Composable () -> Unit = { }
    /**
     * Ignores the Modifier it receives and draws OfferLabels with its default arguments.
     */
    internal val lambda_4: @Composable (Modifier) -> Unit = { OfferLabels() }
    internal val lambda_5: @Composable () -> Unit = { RightToLeftPreviewContent(lambda_4) }
}

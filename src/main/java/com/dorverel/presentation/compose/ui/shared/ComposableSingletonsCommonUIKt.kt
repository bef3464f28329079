/*
 * Holds fixed composable lambdas as single shared values, so callers can pass the same instance on
 * every composition instead of building a new one. Most of them have empty bodies; one draws a
 * text label inside a row.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Shared composable lambda instances used by CommonUI.
internal object `ComposableSingletons$CommonUIKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit = { }
    /**
     * Row-scoped slot content showing a fixed text, and the only lambda here that draws anything.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = { Text(text = "Click Me") }
    /**
     * Takes one nullable argument of any type and ignores it, as lambda_4 also does.
     */
    internal val lambda_3: @Composable (Any?) -> Unit = { }
    internal val lambda_4: @Composable (Any?) -> Unit = { }
    internal val lambda_5: @Composable () -> Unit = { }
    internal val lambda_6: @Composable () -> Unit = { }
    internal val lambda_7: @Composable () -> Unit = { }
    internal val lambda_8: @Composable () -> Unit = { }
    internal val lambda_9: @Composable () -> Unit = { }
    internal val lambda_10: @Composable () -> Unit = { }
    internal val lambda_11: @Composable () -> Unit = { }
}

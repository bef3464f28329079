/*
 * Shows the landscape delivery-details layout with the layout direction forced to left-to-right,
 * so start/end constraints place children the same way in right-to-left locales.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

internal class LandscapeCompositionLambda(
    private val onNumberClicked: (String) -> Unit,
    private val dirty: Int
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Only the subtree below this provider sees the forced direction; content outside it keeps
        // the inherited direction.
        CompositionLocalProvider(
            LocalLayoutDirection provides LayoutDirection.Ltr
        ) { LandscapeConstraintLayoutLambda(onNumberClicked, dirty).invoke() }
    }
}

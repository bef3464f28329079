/*
 * Semantics lambda that registers the Measurer as the node's design-info provider, exposing its
 * constraint layout details through the node's semantics.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

private class DesignInfoSemantics(
    val measurer: Measurer
): (SemanticsPropertyReceiver) -> Unit{
    override fun invoke(designInfoSemantics: SemanticsPropertyReceiver) {
        designInfoSemantics.setDesignInfoProvider(measurer)
    }

}

/*
 * Registers the measurer as the node's design-info provider in a semantics block, so
 * layout-inspection tooling can query the measured constraint layout.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class SelectableCardDesignInfo(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) =
        receiver.setDesignInfoProvider(measurer)
}

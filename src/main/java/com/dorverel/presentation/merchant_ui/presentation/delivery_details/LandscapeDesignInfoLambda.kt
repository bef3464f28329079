/*
 * Semantics block that publishes the layout's measurer as the design info provider, so tooling can
 * query the solved constraints.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class LandscapeDesignInfoLambda(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}

/*
 * A semantics block that puts the Measurer into the designInfoProvider semantics property, so the
 * layout's design information can be read through semantics.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}

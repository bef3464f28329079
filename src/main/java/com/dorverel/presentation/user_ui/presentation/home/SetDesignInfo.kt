/*
 * Registers the given Measurer as the design-info provider on a semantics receiver, so it can
 * serve as a layout's semantics block.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

private class SetDesignInfo(private val measurer: Measurer): (SemanticsPropertyReceiver)->Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}

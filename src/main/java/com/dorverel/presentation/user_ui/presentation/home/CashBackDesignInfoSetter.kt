package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * CashBackDesignInfoSetter is an implementation of a function of type (SemanticsPropertyReceiver) -> Unit.
 *
 * This function sets the provided Measurer instance as the design info provider on a SemanticsPropertyReceiver.
 *
 * @param measureHelper A Measurer instance providing design info.
 */
internal class CashBackDesignInfoSetter(private val measureHelper: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Meant as a semantics block; the measurer that measures this layout also serves as its
     * designInfoProvider.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measureHelper
    }
}

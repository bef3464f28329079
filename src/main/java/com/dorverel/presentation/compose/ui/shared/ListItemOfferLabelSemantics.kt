/*
 * Sets a constraint layout measurer as the design-info provider on a semantics receiver, in the
 * shape of a one-argument semantics block.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ListItemOfferLabelSemantics(
    private val measurer: Measurer,
) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}

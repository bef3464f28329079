/*
 * Semantics block that sets the given ConstraintLayout Measurer as the designInfoProvider property
 * of the node it is applied to.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintDesignInfo(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}

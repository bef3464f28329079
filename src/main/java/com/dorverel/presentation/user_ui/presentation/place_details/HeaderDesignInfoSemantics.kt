/*
 * Publishes the given Measurer as the designInfoProvider semantics property of whichever node
 * applies this block.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class HeaderDesignInfoSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The same measurer is assigned on every invoke, and nothing else on the receiver changes.
        receiver.designInfoProvider = measurer
    }
}

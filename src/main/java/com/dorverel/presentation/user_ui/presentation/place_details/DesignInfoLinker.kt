/*
 * Semantics block that exposes the given Measurer as the node's design info provider, letting
 * design tooling read layout details through semantics.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoLinker(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}

/*
 * Exposes the Measurer as the node's design info provider in semantics, so tooling that reads
 * semantics can query layout design information from it.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class LogListItemSemantics(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}

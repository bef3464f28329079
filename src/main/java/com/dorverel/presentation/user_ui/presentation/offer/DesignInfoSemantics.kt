/*
 * Sets a semantics node's designInfoProvider to the given Measurer, so readers of that property
 * can query the Measurer for design information.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}

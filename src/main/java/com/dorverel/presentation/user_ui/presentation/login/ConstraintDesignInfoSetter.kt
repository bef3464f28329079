/*
 * Semantics lambda that publishes the given Measurer as the node's designInfoProvider, so design
 * info is read from the measurer through the semantics of the node it is applied to.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class ConstraintDesignInfoSetter(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsProperty: SemanticsPropertyReceiver) {
        semanticsProperty.designInfoProvider = measurer
    }
}

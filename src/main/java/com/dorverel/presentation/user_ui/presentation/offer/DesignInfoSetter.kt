/*
 * Semantics lambda that stores the given Measurer as the designInfoProvider of whichever node's
 * SemanticsPropertyReceiver it is applied to.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

import kotlin.jvm.internal.Lambda

class DesignInfoSetter(private val measurer: Measurer): Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }
}

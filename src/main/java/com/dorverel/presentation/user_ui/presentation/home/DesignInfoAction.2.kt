/*
 * Sets the shared Measurer as the semantics design-info provider, so anything reading that
 * property gets layout information from the measurer.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoAction(

    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}

/*
 * Sets the Measurer as the design info provider in the layout's semantics, so its layout
 * information can be read through the semantics tree.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(
        semanticsPropertyReceiver: SemanticsPropertyReceiver
    ) {
        semanticsPropertyReceiver.designInfoProvider = measurer
    }

}

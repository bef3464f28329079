/*
 * Registers the Measurer as the design-info provider in a node's semantics, acting as a
 * (SemanticsPropertyReceiver) -> Unit block such as Modifier.semantics takes.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

public class DesignInfoSemantics(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.setDesignInfoProvider(measurer)
    }
}

/*
 * Sets the measurer as the design-info provider in the node's semantics, so anything that reads
 * those semantics can query the measurer.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(designInfoSemantics: SemanticsPropertyReceiver) {
        designInfoSemantics.designInfoProvider = measurer
    }
}

package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Attaches the Measurer to the layout's semantics as its design-info provider, exposing the
 * resolved layout to whatever reads that semantics property.
 */
internal class ConstraintSemantics(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(measurer)
    }
}

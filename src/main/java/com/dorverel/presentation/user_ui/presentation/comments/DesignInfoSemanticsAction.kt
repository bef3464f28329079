package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * A lambda that sets the design info provider semantics for the ConstraintLayout.
 *
 * @property measurer The Measurer providing design information.
 */
private class DesignInfoSemanticsAction(
    private val measurer: Measurer
) : SemanticsPropertyReceiver.() -> Unit {
    /**
     * Exposes the measurer as the design info provider through this node's semantics.
     */
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.setDesignInfoProvider(measurer)
    }
}

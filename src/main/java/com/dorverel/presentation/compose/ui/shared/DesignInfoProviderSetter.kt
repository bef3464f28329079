@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * Used by the ConstraintLayout API to set the given measurer as the design info provider
 * of a `SemanticsPropertyReceiver`.
 */
class DesignInfoProviderSetter(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * Implementing the function type lets an instance be passed directly wherever a
     * `SemanticsPropertyReceiver.() -> Unit` semantics block is expected.
     */
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.setDesignInfoProvider(measurer)
    }
}

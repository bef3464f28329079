/*
 * A semantics block that attaches the given Measurer as the node's design info provider, so the
 * constraint layout's design information can be read from its semantics.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_all_place_comments

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoSetter(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}

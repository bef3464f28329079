/*
 * Semantics block that sets the Measurer as the layout's design info provider, so tools reading
 * semantics can query constraint information from it.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class LogHeaderDesignInfoBlock(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}

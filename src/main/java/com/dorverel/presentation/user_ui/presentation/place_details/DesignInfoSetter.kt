/*
 * Semantics callback that registers the wrapped Measurer as the node's design info provider,
 * exposing its constraint layout information through semantics.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class DesignInfoSetter(
    private val measurer: Measurer
): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(measurer) {
            receiver.designInfoProvider = this
        }
    }
}

/*
 * Sets the Measurer as the designInfoProvider semantics property of the node that applies this
 * block, which exposes layout design information through semantics.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ListItemReplySemanticsBlock(private val measurer: Measurer) :
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}

package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class DesignInfoSemantics(private val measurer: Measurer) :
    Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Exposes measurer through semantics so tooling can query the solved layout's design info.
        receiver.setDesignInfoProvider(measurer)
    }
}

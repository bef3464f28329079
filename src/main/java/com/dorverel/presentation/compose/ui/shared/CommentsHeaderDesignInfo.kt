/*
 * Builds a semantics block that sets the given measurer as the layout's design info provider
 * property.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

fun CommentsHeaderDesignInfo(measurer: Measurer): SemanticsPropertyReceiver.() -> Unit {
    return {
        designInfoProvider = measurer
    }
}

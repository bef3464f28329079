/*
 * Sets the given Measurer as the designInfoProvider semantics property of whatever node this
 * callback is applied to, so layout design info can be read through semantics.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

private class EmployeeListItemCommentDesignInfoSetter(
    private val measurer: Measurer
) : Lambda(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        with(semanticsPropertyReceiver) {
            designInfoProvider = measurer
        }
    }
}

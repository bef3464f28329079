/*
 * Attaches a ConstraintLayout Measurer as the design-info provider on semantics, in a form that
 * can be passed wherever a semantics block is expected.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class UserBannerDesignInfoSetter(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(info: SemanticsPropertyReceiver) {
        info.setDesignInfoProvider(measurer)
    }
}

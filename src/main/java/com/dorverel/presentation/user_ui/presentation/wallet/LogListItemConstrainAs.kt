package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

// Pins a log list item's leading element to the parent's top-start corner
internal object LogListItemConstrainAs : (ConstrainScope) -> Unit {
    /**
     * As a function object, this can be passed wherever constrainAs expects its constraint lambda.
     */
    override operator fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor = scope.parent.start, margin = CUSTOM_MARGIN)
        scope.top.linkTo(anchor = scope.parent.top, margin = MEDIUM_MARGIN)
    }
}

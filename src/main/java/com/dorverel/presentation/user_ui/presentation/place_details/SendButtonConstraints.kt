/*
 * Constraint block placing an element a medium margin below the given reference.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class SendButtonConstraints(private val layoutReference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(layoutReference.bottom, MEDIUM_MARGIN)
        // Linking both start and end to the parent centres the element horizontally.
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

/*
 * Places a child below the birth-date field like the margined variant, but with no gaps: it
 * touches the field's bottom and both parent edges.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class BirthDateBelowFillConstraints(
    private val birthDateTextField: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(birthDateTextField.bottom)
        constrain.start.linkTo(constrain.parent.start)
        constrain.end.linkTo(constrain.parent.end)
        // The width fills the full parent span.
        constrain.width = Dimension.fillToConstraints
    }
}

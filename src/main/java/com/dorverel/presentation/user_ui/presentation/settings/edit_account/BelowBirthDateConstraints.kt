/*
 * Supplies a ConstraintLayout constraint block that centres a composable horizontally in its
 * parent and puts its top directly against the bottom of the birth date text field, with no
 * margin.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class BelowBirthDateConstraints(
    private val birthDateTextField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(birthDateTextField.bottom)
        }
    }
}

/*
 * Constraint block that places a composable directly below the given birth date text field
 * reference and centres it horizontally between the parent's start and end.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BirthDateFieldConstraints(
    private val birthDateTextField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope): Unit = with(constrainAs) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(birthDateTextField.bottom)
    }
}

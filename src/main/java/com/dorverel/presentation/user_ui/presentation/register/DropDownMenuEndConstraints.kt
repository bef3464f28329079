/*
 * Pins a layout reference to its parent's top-end corner by linking its top and end edges.
 */
package com.dorverel.presentation.user_ui.presentation.register

internal object DropDownMenuEndConstraints :
  Function1<androidx.constraintlayout.compose.ConstrainScope, Unit> by ({ constrainAs: androidx.constraintlayout.compose.ConstrainScope ->
  constrainAs.top.linkTo(constrainAs.parent.top)
  constrainAs.end.linkTo(constrainAs.parent.end)
}) {
}

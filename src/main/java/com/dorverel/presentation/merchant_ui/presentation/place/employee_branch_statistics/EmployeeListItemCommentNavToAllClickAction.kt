/*
 * Click callback that just calls navToAllPlaceCommentsScreen, taking no arguments and adding no
 * behavior of its own.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import kotlin.jvm.internal.Lambda

private class EmployeeListItemCommentNavToAllClickAction(
    private val navToAllPlaceCommentsScreen: () -> Unit
) : Lambda(0), Function0<Unit> {

    override fun invoke() {
        navToAllPlaceCommentsScreen()
    }
}

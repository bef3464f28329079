/*
 * Calls one of three navigation callbacks, chosen by an exact, case-sensitive match on moreType.
 * Any other value does nothing.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

internal class MoreTypeClickAction(
    private val moreType: String,
    private val navToAllPlaceCommentsScreen: () -> Unit,
    private val navToAllOffersReplacementsScreen: () -> Unit,
    private val navToAllPlaceOffersScreen: () -> Unit
) : () -> Unit {
    override fun invoke() {
        when (moreType) {
            "comments" -> navToAllPlaceCommentsScreen.invoke()
            "offers" -> navToAllPlaceOffersScreen.invoke()
            "replacements" -> navToAllOffersReplacementsScreen.invoke()
        }
    }
}

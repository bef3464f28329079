/*
 * When invoked, maps a section's "more" type string to a navigation callback: "comments",
 * "replacements" and "offers" each open their own full-list screen.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

internal class BottomSectionMoreAction(
    private val moreType: String,
    private val navToAllPlaceCommentsScreen: () -> Unit,
    private val navToAllOffersReplacementsScreen: () -> Unit,
    private val navToAllPlaceOffersScreen: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Matching is exact and case-sensitive, and a string other than the three listed causes no
        // navigation at all.
        when (moreType) {
            "comments" -> {
                navToAllPlaceCommentsScreen()
            }

            "replacements" -> {
                navToAllOffersReplacementsScreen()
            }

            "offers" -> {
                navToAllPlaceOffersScreen()
            }
        }
    }
}

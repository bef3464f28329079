/*
 * Suspending entry point that asks the view model to prepare branches.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

internal suspend fun prepareGiftBranches(giftsVM: GiftBranchesVM) {
    giftsVM.prepareBranches()
}

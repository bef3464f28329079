/*
 * On a successful like removal, hands the VM a ChiefLikeRemovedUpdate for the stored chief id.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class ChiefLikeRemovedHandler(
    private val vm: BannersVM,
    private val chiefId: Int
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        vm.setState(ChiefLikeRemovedUpdate(chiefId))
    }
}

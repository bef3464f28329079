/*
 * On a failed like removal, hands the VM a ChiefLikeRemoveFailedUpdate built for the stored chief
 * id.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class ChiefLikeRemoveFailedHandler(
    private val vm: BannersVM,
    private val chiefId: Int
) : (String) -> Unit {
    override fun invoke(message: String) {
        vm.setState(ChiefLikeRemoveFailedUpdate(chiefId))
    }
}

/*
 * Forwards a request-money click to the view model as an OnRequestMoney event carrying the
 * amountState of the state it was built with.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class BannerDetailsRequestMoneyAction(
    private val bannersVM: BannersVM,
    private val uiState: BannersScreenUiState,
) : () -> Unit {
    override fun invoke() {
        bannersVM.onEvent(
            BannersScreenEvent.OnRequestMoney(uiState.amountState),
        )
    }
}

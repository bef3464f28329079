/*
 * Replaces the email value with the event's text, copying the field from vm.state rather than
 * setState. Its error flag is left unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

private class AccountEditScreenVMOnEmailChange1_1(private val vm: AccountEditScreenVM,
    private val event: AccountEditScreenUiEvent.OnEmailChange): Function1<AccountEditUIState,AccountEditUIState> {
  override operator fun
      invoke(setState: AccountEditUIState): AccountEditUIState = setState.copy(email =
      vm.state.email.copy(value = event.email))
}

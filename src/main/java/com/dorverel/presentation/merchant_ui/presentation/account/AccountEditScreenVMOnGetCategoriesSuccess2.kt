/*
 * Copies the state, passing false, false and null positionally to its first three constructor
 * parameters and keeping every other field.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

private object AccountEditScreenVMOnGetCategoriesSuccess2:
    Function1<AccountEditUIState,AccountEditUIState> {
  override operator fun
      invoke(setState: AccountEditUIState): AccountEditUIState = setState.copy(false, false, null)
}

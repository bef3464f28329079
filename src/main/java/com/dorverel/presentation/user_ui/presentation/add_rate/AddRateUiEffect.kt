/*
 * Declares the single one-off effect the add-rate screen emits, a toast, carrying no data.
 */
package com.dorverel.presentation.user_ui.presentation.add_rate

import com.dorverel.base.UiEffect

sealed class AddRateUiEffect : UiEffect() {
    data object ShowToast : AddRateUiEffect()
}

/*
 * One-off profile screen effect; its sole case asks for an image picker.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import com.dorverel.base.UiEffect

sealed class ProfileUiEffect : UiEffect() {

    data object OpenImagePicker : ProfileUiEffect()
}

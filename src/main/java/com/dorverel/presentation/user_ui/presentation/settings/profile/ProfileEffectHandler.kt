/*
 * Routes UI effects from the profile screen either to the two navigation callbacks or to the
 * system photo picker, as a suspend function that can consume effects as they are collected.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.dorverel.base.CommonUiEffect
import com.dorverel.base.UiEffect

internal class ProfileEffectHandler(
    private val navigateToScreen: (route: String) -> Unit,
    private val navigateUp: (route: String) -> Unit,
    private val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>
) : suspend (UiEffect) -> Unit {
    /**
     * Any effect other than the three matched types falls into the else branch and is ignored; the
     * picker request is limited to images, and the chosen Uri, or null on cancel, reaches the
     * launcher's own result callback.
     */
    override suspend fun invoke(effect: UiEffect) = when (effect) {
        is CommonUiEffect.Navigate -> navigateToScreen(effect.route)
        is CommonUiEffect.NavigateUp -> navigateUp(effect.route)
        is ProfileUiEffect.OpenImagePicker -> launcher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
        else -> {}
    }
}

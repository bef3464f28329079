/*
 * Callbacks a profile screen calls to change the image, navigate up or open account editing.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import android.net.Uri

interface ProfileScreenDelegate {
    fun updateImage(imageUri:Uri)
    fun navigateUp()

    fun goToEditAccount()
}

/*
 * Defines the sealed set of profile screen actions; all are singletons except the photo update,
 * which carries a nullable Uri.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import android.net.Uri
import com.dorverel.base.UiEvent

sealed class ProfileUiEvents : UiEvent() {

    data object RefreshScreen : ProfileUiEvents()

    data object NavigateUp : ProfileUiEvents()

    data object EditAccount : ProfileUiEvents()

    data object OpenChangePhotoVisualPicker : ProfileUiEvents()

    data class UpdatePhoto(val uri: Uri?) : ProfileUiEvents()
}

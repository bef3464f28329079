/*
 * Drives the profile screen: it loads the user's info on creation, and UI events navigate, ask the
 * screen to open an image picker, reload, or upload a new photo. Account-info loading, success and
 * error flags live in accountInfoState, while the photo upload has its own spinner flag. A
 * successful upload starts a fresh user-info load, so the shown data picks up the new image.
 * Opening the edit screen first records an analytics event.
 */
package com.dorverel.presentation.user_ui.presentation.settings.profile

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorverel.base.BaseViewModel
import com.dorverel.domain.usecase.user_uc.settings.GetUserInfoUC
import com.dorverel.domain.usecase.user_uc.settings.UploadProfileImageUC
import com.dorverel.presentation.navigation.user.MainUserNavigation
import com.dorverel.util.compressImageToSize
import com.dorverel.util.customLog
import com.dorverel.util.logFlyerEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(
    private val getUserInfoUC: GetUserInfoUC,
    private val uploadProfileImageUC: UploadProfileImageUC,
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ProfileUiEvents, ProfileUiState>(savedStateHandle) {

    init {
        // Starts the first load at construction, without waiting for a RefreshScreen event.
        getUserInfo()
    }

    override fun initialState(): ProfileUiState = ProfileUiState()

    override fun onEvent(event: ProfileUiEvents) {
        // An UpdatePhoto event with a null uri is ignored and leaves the state unchanged.
        when (event) {
            is ProfileUiEvents.EditAccount -> {
                createEditAccountStartedEvent()
                navigate(MainUserNavigation.EditAccount.route)
            }
            is ProfileUiEvents.NavigateUp -> navigateUp(MainUserNavigation.Profile.route)
            is ProfileUiEvents.OpenChangePhotoVisualPicker -> setEffect { ProfileUiEffect.OpenImagePicker }
            is ProfileUiEvents.UpdatePhoto -> { event.uri?.let { updatePhoto(uri = it) } }
            is ProfileUiEvents.RefreshScreen -> getUserInfo()
        }
    }

    private fun getUserInfo() {
        // Clears any earlier error before loading, so a refresh after a failure stops showing the
        // old error; isSuccess keeps its old value until the result arrives.
        setState { copy(accountInfoState = accountInfoState.copy(isLoading = true, isError = false, error = null)) }
        handleUseCaseResult(
            useCase = { getUserInfoUC() },
            onSuccess = {
                setState {
                    copy(userInfo = it.data, accountInfoState = accountInfoState.copy(isLoading = false, isError = false, error = null, isSuccess = true))
                }
            },
            onError = {
                setState {
                    copy(accountInfoState = accountInfoState.copy(isLoading = false, isError = true, error = it, isSuccess = false))
                }
            }
        )
    }

    private fun updatePhoto(uri: Uri) {
        // The spinner flag is reset in both callbacks; a failed upload also puts its error into
        // accountInfoState, so it shows like a failed info load.
        setState { copy(showLoadingIndicatorPhotoChange = true) }
        handleUseCaseResult(
            useCase = {
                val file = compressImageToSize(
                    imageFile = uri.toFile()
                )
                uploadProfileImageUC(image = file)
            },
            onSuccess = {
                setState { copy(showLoadingIndicatorPhotoChange = false) }
                getUserInfo()
            },
            onError = { setState { copy(showLoadingIndicatorPhotoChange = false, accountInfoState = accountInfoState.copy(isLoading = false, isError = true, error = it, isSuccess = false)) } },
        )
    }

    private fun createEditAccountStartedEvent() {
        viewModelScope.launch {

            // Key and value are both the event name, so the map holds one entry.
            val eventValues: HashMap<String, Any> = HashMap()
            eventValues["Profile Filling Started"] = "Profile Filling Started"
            sendEditAccountEventsStarted(eventName = "Profile Filling Started", eventValues = eventValues)
        }
    }

    private fun sendEditAccountEventsStarted(eventName: String, eventValues: HashMap<String, Any>){
        // Sends the event to analytics, then logs the same map under the event name as its tag.
        context.logFlyerEvent(eventName = eventName, eventValues = eventValues)
        eventValues.customLog(tag = eventName)
    }
}

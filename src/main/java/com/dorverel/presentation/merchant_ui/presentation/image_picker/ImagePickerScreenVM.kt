/*
 * Holds the picker's image list in a state flow and changes it by swapping in a new snapshot
 * through update. Removal runs on the IO dispatcher and deletes a local file first when the URI
 * uses the file scheme, while uiState exposes the same state read-only.
 */
package com.dorverel.presentation.merchant_ui.presentation.image_picker

import androidx.core.net.toFile
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ImagePickerScreenVM: ViewModel() {

    private val _uiState = MutableStateFlow(
        ImagePickerScreenUIState(
            images = listOf()
        )
    )
    val uiState: StateFlow<ImagePickerScreenUIState> = _uiState.asStateFlow()

    /**
     * Appends without checking for duplicates, so adding the same item twice leaves two entries.
     */
    fun addImage(image: ImagePickerItem) {
        _uiState.update { state ->
            state.copy(
                images = state.images + image
            )
        }
    }

    /**
     * Replaces the list outright, so passing an empty list clears it.
     */
    fun setImages(images: List<ImagePickerItem>) {
        _uiState.update { state ->
            state.copy(
                images = images
            )
        }
    }

    /**
     * Removes the provided [image] from the display, and also deletes the cached file
     */
    fun removeImage(image: ImagePickerItem) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Only file-scheme URIs whose file still exists are deleted; any other URI, or a
                // missing file, is just dropped from the list.
                if (image.uri.scheme == "file" && image.uri.toFile().exists()) {
                    // If delete returns false, the list is left unchanged.
                    if (image.uri.toFile().delete()) {
                        // File deleted successfully, remove from list to display
                        _uiState.update { state ->
                            state.copy(
                                images = state.images.filter { item ->
                                    item.uri != image.uri
                                }
                            )
                        }
                    }
                } else {
                    // Filtering by URI drops every entry sharing that URI, so for example [a, b,
                    // a] minus a leaves [b].
                    _uiState.update { state ->
                        state.copy(
                            images = state.images.filter { item ->
                                item.uri != image.uri
                            }
                        )
                    }
                }
            }

        }
    }
}

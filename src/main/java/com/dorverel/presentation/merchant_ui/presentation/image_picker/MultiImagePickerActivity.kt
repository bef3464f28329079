/*
 * Hosts a Compose screen where the user builds a list of images, then returns that list to the
 * caller. Images arrive and leave through an "images" extra, a list of strings that each hold one
 * JSON-encoded ImagePickerItem. The view model owns the current list and publishes it as state for
 * the screen. The delegate sends picks and removals to the view model, and onResult encodes the
 * final list, sets RESULT_OK and closes the activity.
 */
package com.dorverel.presentation.merchant_ui.presentation.image_picker

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorverel.presentation.compose.ui.theme.DorverelTheme
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class MultiImagePickerActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DorverelTheme {
                // Loads the passed-in images into the view model once, when the view model is
                // created, so a rotation keeps the user's picks and a process restart loads them
                // again. A missing extra gives an empty list, and a malformed entry makes decoding throw.
                val vm: ImagePickerScreenVM = viewModel {
                    val images = intent.getStringArrayListExtra("images")
                        ?.map{ Json.decodeFromString<ImagePickerItem>(it) }

                    ImagePickerScreenVM().apply { setImages(images ?: emptyList()) }
                }
                val state by vm.uiState.collectAsStateWithLifecycle()
                // This is read again on every recomposition, and the screen shows "No title" when
                // the caller passes no title extra.
                val title = intent.getStringExtra("title") ?: "No title"
                ImagePickerScreen(
                    title,
                    state,
                    object : ImagePickerScreenDelegate {

                        override fun onImagePicked(image: ImagePickerItem) {
                            vm.addImage(image)
                        }

                        override fun onRemove(image: ImagePickerItem) {
                            vm.removeImage(image)
                        }

                        // The list comes from the screen and not from the view model. Each item is
                        // encoded with the same default Json used for decoding above, so the
                        // result extra has the same format as the input extra.
                        override fun onResult(images: List<ImagePickerItem>) {
                            val intent = Intent().apply {
                                val imagesList = ArrayList<String>()
                                imagesList.addAll(images.map { Json.encodeToString(it) })
                                 putExtra("images", imagesList)
                            }
                            // The result must be set before finish(), because the result is
                            // delivered when the activity closes.
                            setResult(RESULT_OK, intent)
                            finish()
                        }

                    }
                )
            }
        }
    }
}

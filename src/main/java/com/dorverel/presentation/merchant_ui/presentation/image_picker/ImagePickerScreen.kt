/*
 * Lets the user assemble a list of images for saving, through a Compose screen. The screen keeps
 * no list of its own: it draws `uiState.images` and sends every change to the delegate. The
 * top-bar button opens the system photo picker, limited to images. The picked URI is copied into a
 * file with `FileUtils`, and that file's URI goes to `delegate.onImagePicked`. Deleting a tile
 * first sets the local `imageToRemove` state, which opens a confirmation dialog that calls
 * `delegate.onRemove`. Save hands the current list to `delegate.onResult`.
 */
package com.dorverel.presentation.merchant_ui.presentation.image_picker

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.theme.DorverelTheme
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.util.FileUtils

/**
 * The top-bar title adds the image count, so a title of "Gallery" with 3 images reads "Gallery
 * (3)". New images appear only after the delegate updates `uiState`.
 */
@Composable
fun ImagePickerScreen(
    title: String,
    uiState: ImagePickerScreenUIState,
    delegate: ImagePickerScreenDelegate,
) {
    // Holds the image waiting for removal confirmation. A non-null value shows the dialog, and
    // both confirming and dismissing set it back to null. `remember` keeps it across
    // recompositions only, not across a recreated composition.
    var imageToRemove: ImagePickerItem? by remember { mutableStateOf(null) }
    val context = LocalContext.current
    // The picker returns null when the user backs out without choosing, and then nothing is sent.
    // The if-expression's value is never used; only its side effect of calling the delegate
    // matters.
    val singlePhotoPickerLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            (if (uri != null) {
                // The picked URI is converted into a file so that the delegate gets a file-scheme
                // URI. If the conversion returns null, the pick is dropped without any message.
                val file = FileUtils.convertUriImageToFile(context, uri)
                file?.let {
                    // Each picked image is wrapped with an empty `serviceTag`. Filling in the tag,
                    // if needed, is left to the delegate.
                    delegate.onImagePicked(
                        ImagePickerItem(
                            uri = Uri.fromFile(it),
                            serviceTag = ""
                        )
                    )
                }
            } else null)
        }
    // The top bar holds the title and the add button. The body shows the optional removal dialog
    // above a column with the grid and the Save button.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    UiText(
                        text = "$title (${uiState.images.size})",
                        color = primary,
                        fontSize = 20.sp,
                    )
                },
                actions = {
                    IconButton(onClick = {
                        singlePhotoPickerLauncher.launch(
                            PickVisualMediaRequest(
                                ActivityResultContracts.PickVisualMedia.ImageOnly
                            )
                        )
                    }) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            imageVector = Icons.Default.AddCircle,
                            tint = primary,
                            contentDescription = "Add Image Logo"
                        )
                    }
                }
            )
        },
        content = {
            if (imageToRemove != null) {
                // The dialog has only a confirm button. Tapping outside it or pressing back goes
                // through `onDismissRequest`, which clears the pending image without removing it.
                // Confirming passes the pending item to `onRemove` and then clears it, which
                // closes the dialog on the next recomposition.
                AlertDialog(
                    text = {
                        UiText(
                            text = "Remove image ?",
                            color = Color.Black,
                            fontSize = 16.sp,
                            maxLines = 1,
                        )
                    },
                    confirmButton = {
                        Button(
                            modifier = Modifier.height(42.dp),
                            shape = RoundedCornerShape(5.dp),
                            onClick = { delegate.onRemove(imageToRemove!!); imageToRemove = null },
                            colors = ButtonDefaults.buttonColors(
                                containerColor = primary,
                                contentColor = Color.White
                            ),
                            contentPadding = PaddingValues(4.dp)
                        ) {
                            UiText(
                                text = "Remove",
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold.weight,
                                maxLines = 1,
                            )
                        }
                    },
                    onDismissRequest = { imageToRemove = null },
                )
            }
            Column(
                modifier = Modifier
                    .padding(it)
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // In this column only the grid has a weight, so it takes all the height left after
                // the Save button, whatever the weight value is. `GridCells.Adaptive(128.dp)` fits
                // as many columns of at least 128dp as it can. For example, 328dp of width gives 2
                // columns of 164dp each.
                LazyVerticalGrid(
                    modifier = Modifier.weight(.1f),
                    content = {
                        items(uiState.images.size) { image ->
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(180.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Both remote URLs and local file URIs go to `ImageNetwork` as
                                // strings, so it loads both kinds of image.
                                ImageNetwork(
                                    modifier = Modifier.fillMaxSize(),
                                    url = uiState.images[image].uri.toString(),
                                    contentDescription = "",
                                    contentScale = ContentScale.Crop,
                                )
                                // A 42dp translucent white strip along the bottom of each 180dp
                                // tile holds the id label and the delete button.
                                Row(
                                    modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .fillMaxWidth()
                                        .height(42.dp)
                                        .background(Color.White.copy(alpha = 0.7f)),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    // Only images with an http or https scheme show their `id`.
                                    // Images picked on the device have a file URI, so their strip
                                    // shows just the delete button.
                                    if (uiState.images[image].uri.scheme == "https" || uiState.images[image].uri.scheme == "http") {
                                        Text(
                                            text = uiState.images[image].id.toString(),
                                        )
                                    }
                                    // Tapping delete only marks the image; it is removed only when
                                    // the dialog is confirmed.
                                    IconButton(onClick = { imageToRemove = uiState.images[image] }) {
                                        Icon(
                                            modifier = Modifier.size(24.dp),
                                            imageVector = Icons.Default.Delete,
                                            tint = Color.Black,
                                            contentDescription = "Remove Image"
                                        )
                                    }
                                }
                            }
                        }
                    },
                    columns = GridCells.Adaptive(128.dp)
                )
                // Save sends `uiState.images` as it is at that moment. The screen does not close
                // or clear itself, so any navigation afterward is left to the delegate.
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .height(52.dp),
                    shape = RoundedCornerShape(5.dp),
                    onClick = { delegate.onResult(uiState.images) },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = primary,
                        contentColor = Color.White
                    )
                ) {
                    UiText(
                        text = "Save",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold.weight,
                        maxLines = 1,
                    )
                }
            }
        }
    )
}

/**
 * The preview draws only the theme wrapper with no content, so it shows nothing of this screen.
 */
@Preview
@Composable
fun PreviewImagePickerScreen() {
    DorverelTheme {
    }
}

/*
 * Describes one picked image as a value that can travel in Android bundles and be encoded with
 * kotlinx.serialization.
 */
package com.dorverel.presentation.merchant_ui.presentation.image_picker

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ImagePickerItem(
    val id: Long = -1L,
    @Serializable(with = UriSerializer::class)
    val uri: Uri,
    val serviceTag: String
): Parcelable

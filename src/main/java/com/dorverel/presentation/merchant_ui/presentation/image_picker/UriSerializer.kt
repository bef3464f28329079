/*
 * Lets kotlinx.serialization store an android.net.Uri as a plain string, for serializable fields
 * that name this serializer.
 */
package com.dorverel.presentation.merchant_ui.presentation.image_picker

import android.net.Uri
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

@OptIn(InternalSerializationApi::class)
object UriSerializer : KSerializer<Uri> {

    // Uri is written as its string form
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("android.net.Uri", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Uri) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): Uri {
        // Uri.parse does not validate its input, so any string decodes. A value written by
        // serialize comes back with the same string form.
        return Uri.parse(decoder.decodeString())
    }
}

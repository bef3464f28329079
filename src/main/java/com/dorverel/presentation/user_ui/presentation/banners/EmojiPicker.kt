package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The emoji picker under the chat bar; each picked emoji is handed to onEmojiSelected.
 */
@Composable
fun EmojiPicker(onEmojiSelected: (String) -> Unit) {
    AndroidView(
        factory = EmojiPickerFactory,
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        update = { view -> view.setOnEmojiPickedListener(EmojiPickedConsumer(onEmojiSelected)) }
    )
}

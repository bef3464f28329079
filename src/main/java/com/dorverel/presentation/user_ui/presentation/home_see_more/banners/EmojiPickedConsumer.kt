/*
 * Bridges the emoji2 picker's Consumer listener to a Kotlin callback, forwarding only the selected
 * emoji's string.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

import androidx.core.util.Consumer
import androidx.emoji2.emojipicker.EmojiViewItem

internal class EmojiPickedConsumer(
    private val onEmojiPicked: (String) -> Unit,
) : Consumer<EmojiViewItem> {
    override fun accept(emojiItem: EmojiViewItem) {
        onEmojiPicked(emojiItem.emoji)
    }
}

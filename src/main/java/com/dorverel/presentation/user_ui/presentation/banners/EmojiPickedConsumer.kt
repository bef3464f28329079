/*
 * Adapts the emoji picker's Consumer callback to a plain string callback and passes on only the
 * picked item's emoji text.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.core.util.Consumer
import androidx.emoji2.emojipicker.EmojiViewItem

class EmojiPickedConsumer(
    private val onEmojiPicked: (String) -> Unit
) : Consumer<EmojiViewItem> {
    override fun accept(emojiItem: EmojiViewItem): Unit {
        onEmojiPicked.invoke(emojiItem.emoji)
    }
}

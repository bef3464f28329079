/*
 * Builds a fresh EmojiPickerView for each Context passed in; the object itself holds no state.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import androidx.emoji2.emojipicker.EmojiPickerView

object EmojiPickerFactory : (Context) -> EmojiPickerView {
    override fun invoke(context: Context): EmojiPickerView = EmojiPickerView(context)
}

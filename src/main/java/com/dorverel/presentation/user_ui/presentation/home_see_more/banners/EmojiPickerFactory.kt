/*
 * Stateless singleton that builds a fresh EmojiPickerView for each given Context, so no view
 * instance is reused.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

import android.content.Context
import androidx.emoji2.emojipicker.EmojiPickerView

internal object EmojiPickerFactory : (Context) -> EmojiPickerView {
    override fun invoke(context: Context): EmojiPickerView {
        return EmojiPickerView(context)
    }
}

/*
 * Holds UI text as a raw string or an Android string resource, optionally with format arguments,
 * resolved either through a Context or inside a composable.
 */
package com.dorverel.base

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorverel.R

sealed interface UiText {

    companion object {
        /**
         * Uses the same resource as the null fallback in the Context-based asString.
         */
        fun unknownError(): StringResource {
            return StringResource(R.string.error_unknown)
        }
    }

    data class DynamicText(val value: String?) : UiText

    data class StringResource(@get:StringRes val resId: Int) : UiText

    class StringResourceWithArgs(
        @get:StringRes val resId: Int,
        vararg val formatArgs: Any,
    ) : UiText

    /**
     * A null DynamicText resolves here to the unknown-error string, whereas the composable
     * overload returns an empty string.
     */
    fun asString(context: Context): String {
        return when (this) {
            is DynamicText -> if (value != null) value else context.getString(R.string.error_unknown)
            is StringResource -> context.getString(resId)
            is StringResourceWithArgs -> context.getString(resId, *formatArgs)
        }
    }

    @Composable
    fun asString(): String {
        return when (this) {
            is DynamicText -> value ?: ""
            is StringResource -> stringResource(id = resId)
            is StringResourceWithArgs -> stringResource(id = resId, *formatArgs)
        }
    }
}

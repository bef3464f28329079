/*
 * Finds the hosting AppCompatActivity by walking a Context's wrapper chain.
 */
package com.dorverel.util

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

/** Extension function to extract AppCompatActivity from Context
 * */
fun Context.getActivity(): AppCompatActivity? {
    var context = this
    // Peels one baseContext per step, so an activity under several wrappers is still found.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) {
            return context
        }
        context = context.baseContext
    }
    // Reached once the chain ends in a non-wrapper context.
    return null
}

package com.dorverel.util

import android.util.Log

/**
 * All levels share one default tag. A null receiver logs the text "null".
 */
fun Any?.toLogD(tag: String = "appDebuggingTAG") {
    Log.d(tag, toString())
}

fun Any?.toLogW(tag: String = "appDebuggingTAG") {
    Log.w(tag, toString())
}

fun Any?.toLogE(tag: String = "appDebuggingTAG") {
    Log.e(tag, toString())
}

fun Any?.customLog(tag: String) {
    Log.e(tag, toString())
}

/** Receiver-less form, called from top-level functions: logs the message itself. */
fun toLogE(message: String, tag: String = "appDebuggingTAG") {
    Log.e(tag, message)
}

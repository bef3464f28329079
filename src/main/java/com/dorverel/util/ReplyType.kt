/*
 * Each reply mode carries the string key given in its value.
 */
package com.dorverel.util

enum class ReplyType(val value: String) {
    REPLY_STATE("reply_state"),
    SHOW_REPLIES("show_replies")
}

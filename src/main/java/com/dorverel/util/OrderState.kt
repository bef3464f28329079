/*
 * Order states, each paired with the lowercase string form of its name.
 */
package com.dorverel.util

enum class OrderState(val value: String) {
    PENDING("pending"),
    CONFIRMED("confirmed"),
    PREPARING("preparing"),
    READY("ready"),
    DELIVERED("delivered"),
    REJECTED("rejected"),
    TIMEOUT("timeout")
}

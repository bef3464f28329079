/*
 * Banner categories, each paired with the string value that identifies it.
 */
package com.dorverel.util

enum class BannerType(val value: String) {
    AD("advertisement"),
    WITHDRAW("withdraw_and_exchanged"),
    ACTIVITIES("activities_and_reacts"),
}

/*
 * Two language choices, AR and US, carrying no extra data.
 */
package com.dorverel.util

enum class Language{
    AR,US
}

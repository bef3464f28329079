package com.dorverel.util

/** A date split into fields as outputFromDate reads it; month is zero-based. */
data class CustomDate(
    val year: Int,
    val month: Int,
    val day: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int
)

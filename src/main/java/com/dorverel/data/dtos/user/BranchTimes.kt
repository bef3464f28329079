/*
 * Open flag plus two open/close time pairs, each string defaulting to 00:00:00.
 */
package com.dorverel.data.dtos.user

data class BranchTimes(
    val isBranchOpen:Boolean,
    val openTime: String = "00:00:00",
    val closeTime: String = "00:00:00",
    val secondOpenTime: String = "00:00:00",
    val secondCloseTime: String = "00:00:00"
)

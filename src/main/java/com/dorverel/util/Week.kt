package com.dorverel.util

/** Day names as DayOfWeek.toString() gives them; dayNumber maps them to the working-hours numbering. */
enum class Week(val value: String) {
    SATURDAY("SATURDAY"),
    SUNDAY("SUNDAY"),
    MONDAY("MONDAY"),
    TUESDAY("TUESDAY"),
    WEDNESDAY("WEDNESDAY"),
    THURSDAY("THURSDAY")
}

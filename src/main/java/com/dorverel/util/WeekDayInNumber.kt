package com.dorverel.util

/** Day numbers of the working-hours data, counted from Saturday (see dayNumber); 7 is Friday. */
enum class WeekDayInNumber(val value: Int) {
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6)
}

/*
 * Comparator that ranks Option values by type as Pick, then AdditionWithoutQuantity, then
 * Addition, so sorting groups options in that sequence.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.OptionType

class OptionTypeOrderComparatorAlt<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val a = when ((o1 as Option).type) {
                OptionType.Pick -> 0
                OptionType.AdditionWithoutQuantity -> 1
                OptionType.Addition -> 2
            }
            val b = when ((o2 as Option).type) {
                OptionType.Pick -> 0
                OptionType.AdditionWithoutQuantity -> 1
                OptionType.Addition -> 2
            }
            // Equal ranks return 0, so a stable sort such as sortedWith keeps options of the same
            // type in their input order.
            return compareValues(a, b)
        }
}

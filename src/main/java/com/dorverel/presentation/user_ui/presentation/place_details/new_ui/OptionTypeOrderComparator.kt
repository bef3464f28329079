/*
 * Orders Option values by type: Pick first, then AdditionWithoutQuantity, then Addition.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.OptionType

class OptionTypeOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Each type maps to a rank from 0 to 2, and because when is used as an expression it must
        // cover every OptionType; a value that is not an Option fails the cast.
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
        return compareValues(a, b)
    }
}

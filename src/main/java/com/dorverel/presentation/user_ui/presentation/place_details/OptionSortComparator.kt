/*
 * Orders menu options by type rank alone, putting Pick before AdditionWithoutQuantity before
 * Addition, with no tie-break between options of equal type.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.OptionType

class OptionSortComparator : Comparator<Option> {
    override fun compare(a: Option, b: Option): Int {
        // Example: comparing an Addition with a Pick gives compareValues(2, 0), which is positive,
        // so the Addition sorts after the Pick.
        return compareValues(
            when (a.type) {
                OptionType.Pick -> 0
                OptionType.AdditionWithoutQuantity -> 1
                OptionType.Addition -> 2
            },
            when (b.type) {
                OptionType.Pick -> 0
                OptionType.AdditionWithoutQuantity -> 1
                OptionType.Addition -> 2
            }
        )
    }
}

/*
 * Compares menu options only by the rank of their type: Pick first, then AdditionWithoutQuantity,
 * then Addition.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.domain.model.user.menu.Option
import com.dorverel.domain.model.user.menu.OptionType

class LambdaOptionSortComparator : Comparator<Option> {
    override fun compare(a: Option, b: Option): Int {
        // Options of the same type compare as 0, so their relative order survives only under a
        // stable sort. Each when has no else and must stay exhaustive, so a new OptionType value
        // needs a rank here.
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

/*
 * Sorts MenuItem values by isAvailable in descending order by passing o2 before o1 to
 * compareValues.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.MenuItem

class AvailabilityDescendingComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o2 as MenuItem).isAvailable,
                (o1 as MenuItem).isAvailable)
        }
}

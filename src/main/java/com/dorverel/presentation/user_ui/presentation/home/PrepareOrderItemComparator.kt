package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.domain.model.user.home.PrepareOrderItem

class PrepareOrderItemComparator<T> : Comparator<PrepareOrderItem> {
    override fun compare(a: PrepareOrderItem, b: PrepareOrderItem): Int {
        // A closed item ranks 2 even when also busy, so closed outranks busy; equal ranks compare
        // as 0.
        val comparableA = when {
            !a.isClosed && !a.isBusy -> 0 // Open and not busy (first)
            a.isBusy && !a.isClosed -> 1 // Busy
            else -> 2 // Closed (last)
        }
        val comparableB = when {
            !b.isClosed && !b.isBusy -> 0 // Open and not busy (first)
            b.isBusy && !b.isClosed -> 1 // Busy
            else -> 2 // Closed (last)
        }
        return comparableA.compareTo(comparableB)
    }
}

/*
 * Returns null for every index, but reading items[index] first still throws when the index is out
 * of range.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

class ItemsIndexedTypeOne(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }

}

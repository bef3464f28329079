/*
 * Derives each branch row's list key by passing its index and branch to the given key function.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.data.dtos.user.branches.Branch

class BranchesKey(
    private val key: (Int, @JvmSuppressWildcards Branch) -> Any,
    private val items: List<Branch>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}

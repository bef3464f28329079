package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.data.dtos.user.branches.Branch

/**
 * Content-type provider for branches that gives every item the same null type.
 */
class BranchesContentType(
    private val items: List<Branch>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup only checks the index.
        items[index]
        return null
    }
}

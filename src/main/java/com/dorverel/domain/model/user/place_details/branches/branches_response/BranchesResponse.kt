/*
 * Response holding a list of PlaceItem entries and a message, both empty by default.
 */
package com.dorverel.domain.model.user.place_details.branches.branches_response

data class BranchesResponse(
    val data: List<PlaceItem> = listOf(),
    val message: String = ""
)

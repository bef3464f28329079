/*
 * Asks the user service for the names of the given branch ids and wraps the response in a
 * UseCaseResult.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesRequest
import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesResponse

internal suspend fun UserUseCase.offerBranches(
    branchesIds: BranchesNamesRequest
): UseCaseResult<BranchesNamesResponse> {
    // Any exception from the service call becomes an error result instead of propagating.
    return try {
        val response = userService.branchesOffers(branchesIds)
        UseCaseResult.Success(response)
    } catch (ex: Exception) {
        ex.errorResult()
    }
}

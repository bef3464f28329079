package com.dorverel.domain.usecase.employee_uc.home

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.orders.PlaceCurrentOrder
import com.dorverel.domain.repo.employee.IEmployeeHomeRepository

import javax.inject.Inject

/**
 * A use case class responsible for fetching the current orders placed with a place using the specified
 * employee home repository.
 *
 * @property empRepo The employee home repository used to fetch the current orders.
 */
class GetCurrentOrdersUC @Inject constructor(private val empRepo:IEmployeeHomeRepository) {
    /**
     * Returns the repository's UseCaseResult unchanged, so any success or error wrapping comes
     * from the repository, not this class.
     */
    suspend operator fun invoke():UseCaseResult<List<PlaceCurrentOrder>> = empRepo.getCurrentOrders()
}

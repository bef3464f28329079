package com.dorverel.domain.usecase.employee_uc.home

import com.dorverel.domain.model.place.PlacePreviousOrderNew
import com.dorverel.domain.repo.employee.IEmployeeHomeRepository

import javax.inject.Inject

class GetPreviousOrdersUC @Inject constructor(private val empRepo: IEmployeeHomeRepository) {
    /**
     * Both dates may be null; a null date is sent as an empty string. Returns a plain list, not a
     * UseCaseResult.
     */
    suspend operator fun invoke(merchantId:Int,page:Int,filter:String,startDate:String?,endDat:String?): List<PlacePreviousOrderNew> = empRepo.getPreviousOrders(merchantId,page,filter,startDate.orEmpty(), endDat.orEmpty())
}

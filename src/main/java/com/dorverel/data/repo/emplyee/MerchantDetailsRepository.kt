/*
 * Loads merchant details for the employee screen, sending the merchant id with the stored place id
 * and the device's Android id, all inside executeUseCase.
 */
package com.dorverel.data.repo.emplyee

import android.app.Application
import com.dorverel.base.BaseUseCase
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.mappers.merchant_mappers.toMerchantDetailsModel
import com.dorverel.data.remote.service.EmployeeService
import com.dorverel.domain.repo.employee.IMerchantDetailsRepository
import com.dorverel.util.getAndroidId
import javax.inject.Inject

/**
 * This class is responsible for fetch data for Merchant details screen
 */
class MerchantDetailsRepository @Inject constructor(
    private val employeeService: EmployeeService,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val context: Application
): BaseUseCase(), IMerchantDetailsRepository  {
    override suspend fun getMerchantDetails(merchantId: Long) = executeUseCase {
        val placeId = sharedPreferenceManager.getPlaceId()
        val deviceId = context.getAndroidId()
        // The named arguments tie each value to its parameter, so their order here need not follow
        // the service signature.
        employeeService.getMerchantDetails(
            merchantId = merchantId,
            placeId = placeId,
            uuid = deviceId
        ).merchant_data!!.toMerchantDetailsModel()
    }

}

/*
 * Serves an employee's home screen by combining REST calls through EmployeeService, the place id
 * kept in SharedPreferenceManager and realtime listeners from RealtimeDatabase. Most REST methods
 * run inside executeUseCase from BaseUseCase and return a UseCaseResult, while getPreviousOrders
 * and getRejectedOrders return plain lists and let any exception reach the caller. The realtime
 * methods pass the caller's callbacks on to RealtimeDatabase and catch only exceptions thrown
 * while that call runs, which they log. The place id is read from preferences at each call, so a
 * change to the stored id takes effect on the next call.
 */
package com.dorverel.data.repo.emplyee

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.place_employee.update_order_status.UpdateOrderStatusBody
import com.dorverel.data.dtos.user.firebase_order.FirebaseOrder
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.mappers.employee_mappers.orders.toDomain
import com.dorverel.data.mappers.employee_mappers.orders.toPlaceCurrentOrder
import com.dorverel.data.mappers.merchant_mappers.toMerchantWithPlacesModel
import com.dorverel.data.remote.firebase.RealtimeDatabase
import com.dorverel.data.remote.service.EmployeeService
import com.dorverel.domain.model.employee.order_details.OrderDetailsResponse
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.domain.model.orders.PlaceCurrentOrder
import com.dorverel.domain.model.orders.PlaceRejectedOrder
import com.dorverel.domain.model.place.PlacePreviousOrderNew
import com.dorverel.domain.repo.employee.IEmployeeHomeRepository
import com.dorverel.util.toLogE

import javax.inject.Inject

class EmployeeHomeRepository

@Inject
constructor(
    private val employeeService: EmployeeService,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val realtimeDatabase: RealtimeDatabase
) : BaseUseCase(), IEmployeeHomeRepository {

    override suspend fun getPlaceDate(): UseCaseResult<MerchantWithPlacesModel> {
        return executeUseCase {
            employeeService.getPlaceDate().toMerchantWithPlacesModel()
        }
    }

    // Not wrapped in executeUseCase, so a failing request or mapping throws to the caller instead
    // of coming back as a UseCaseResult.
    override suspend fun getPreviousOrders(
        merchantId: Int,
        page: Int,
        filter: String,
        startDate: String,
        endDat: String
    ): List<PlacePreviousOrderNew> {
        // The stored place id goes first in the request, ahead of the caller's merchantId and
        // paging and filter values.
        return employeeService.getPreviousOrders(
            sharedPreferenceManager.getPlaceId(),
            merchantId,
            page,
            filter,
            startDate,
            endDat
        ).toDomain()
    }

    override suspend fun getCurrentOrders(): UseCaseResult<List<PlaceCurrentOrder>> {
        return executeUseCase {
            val res = employeeService.getCurrentOrders(
                sharedPreferenceManager.getPlaceId()
            )

            // A null data field yields an empty list rather than a failure, and each entry is
            // converted with toPlaceCurrentOrder.
            res.data?.map { it.toPlaceCurrentOrder() } ?: emptyList()
        }
    }

    override suspend fun updateOrderStatus(
        orderId: Int,
        merchantId: Int,
        status: String,
        firebaseUUID: String,
        timeToReady: Int?,
        deviceId: String
    ): UseCaseResult<Unit> {
        return executeUseCase {
            // deviceId is sent in the body's uuid field, separate from firebaseUUID, and
            // timeToReady may be null.
            employeeService.updateOrderStatus(
                UpdateOrderStatusBody(
                    orderId = orderId,
                    placeId = sharedPreferenceManager.getPlaceId(),
                    merchantId = merchantId,
                    status = status,
                    firebaseUUID = firebaseUUID,
                    timeToReady = timeToReady,
                    uuid = deviceId
                )
            )
            // The service response is discarded; ending the block with Unit gives the
            // UseCaseResult<Unit> type.
            Unit
        }
    }

    override suspend fun getPlaceCurrentOrdersCount(
        onOrdersCountChanged: (Int) -> Unit
    ) {
        // Errors are only logged here, so the caller gets no failure signal and
        // onOrdersCountChanged may simply never be called.
        try {
            realtimeDatabase.getPlaceCurrentOrdersCount(
                placeId = sharedPreferenceManager.getPlaceId(),
                onOrdersCountChanged = onOrdersCountChanged
            )
        } catch (e: Exception) {
            "getPlaceCurrentOrdersCount: $e".toLogE()
        }
    }

    override suspend fun getPlaceCurrentOrderFirebase(
        uuid: String,
        onOrderChanged: (FirebaseOrder) -> Unit,
        onOrderNotFound: () -> Unit
    ) {
        try {
            // The order is looked up by uuid alone through getUserCurrentOrder; the stored place
            // id is not used, and the log text names that user lookup.
            realtimeDatabase.getUserCurrentOrder(
                uuid = uuid,
                onOrderChanged = onOrderChanged,
                onOrderNotFound = onOrderNotFound
            )
        } catch (e: Exception) {
            "getUserCurrentOrderFirebase: $e".toLogE()
        }
    }

    override suspend fun getOrderDetails(
        orderId: Int,
        entryId:Int
    ): UseCaseResult<OrderDetailsResponse> {
        return executeUseCase {
            employeeService.getOrderDetails(
                orderId = orderId,
                entryId = entryId
            ).toDomain()
        }
    }

    override suspend fun getRejectedOrders(
        page: Int,
        startDate:String,
        endDate:String
    ):List<PlaceRejectedOrder>{
        val placeId = sharedPreferenceManager.getPlaceId()
        // Both dates are needed for the range query; if either one is blank, all rejected orders
        // are fetched. A null transactions or data field gives an empty list.
        return if (startDate.isBlank() || endDate.isBlank()){
            // mapNotNull drops null entries after mapping, so data holding [a, null, b] gives a
            // list of two orders.
            employeeService.getAllRejectedOrders(placeId,page).transactions?.data?.mapNotNull {
                it?.toDomain()
            }
        } else {
            employeeService.getRejectedOrdersInRange(placeId,page,startDate,endDate).transactions?.data?.mapNotNull {
                it?.toDomain()
            }
        }?: emptyList()
    }

    // Only orderId is sent here, unlike getOrderDetails, which also needs an entryId.
    override suspend fun getRejectedOrdersDetails(orderId: Int): UseCaseResult<OrderDetailsResponse> {
        return executeUseCase {
            employeeService.getRejectedOrdersDetails(
                orderId = orderId
            ).toDomain()
        }
    }

    override suspend fun getPlaceReceivingOrdersStatus(
        onStatusChanged: (Boolean) -> Unit
    ) {
        // Any value other than "1", such as "0", reaches onStatusChanged as false; as with the
        // other listeners, a failure is only logged.
        try {
            realtimeDatabase.getPlaceReceivingOrdersStatus(
                placeId = sharedPreferenceManager.getPlaceId(),
                onStatusChanged = {
                    // "1" means the place is receiving orders
                    onStatusChanged(it == "1")
                }
            )
        } catch (e: Exception) {
            "getPlaceReceivingOrdersStatus: $e".toLogE()
        }
    }
}

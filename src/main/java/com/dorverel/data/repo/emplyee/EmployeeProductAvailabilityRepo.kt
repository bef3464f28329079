package com.dorverel.data.repo.emplyee

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.place_employee.product_availability.menu_products_and_categories.ProductAvailabilityItem
import com.dorverel.data.dtos.place_employee.product_availability.menu_products_and_categories.UpdateMenuProductAvailabilityRequestBody
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.mappers.employee_mappers.product_availability.toDomain
import com.dorverel.data.remote.service.EmployeeService
import com.dorverel.domain.model.place_product_avaliability.MenuProductAndCategories
import com.dorverel.domain.model.place_product_avaliability.ProductItemModel
import com.dorverel.domain.repo.employee.IEmployeeProductAvailabilityRepo
import javax.inject.Inject

class EmployeeProductAvailabilityRepo @Inject constructor(
    private val employeeService: EmployeeService,
    private val sharedPreferenceManager: SharedPreferenceManager
) : BaseUseCase(), IEmployeeProductAvailabilityRepo {

    override suspend fun getMenuProductAndCategories(merchantId: Int): UseCaseResult<MenuProductAndCategories> =
        executeUseCase {
            val placeId = sharedPreferenceManager.getPlaceId()
            // Both merchantId and the stored placeId are passed, so the result covers that
            // merchant within the current place.
            employeeService.getMenuProductsAndCategories(merchantId, placeId).toDomain()
        }

    /**
     * Each product's Boolean availability is sent as an integer, for example a product with id 7
     * and isAvailable true becomes itemId 7, isAvailable 1.
     */
    override suspend fun updateProductsAvailability(
        products: List<ProductItemModel>, merchantId: Int
    ): UseCaseResult<Unit> = executeUseCase {
        val placeId = sharedPreferenceManager.getPlaceId()
        // Each product's id is sent as itemId and the merchant id as merchantId. Every item shares
        // the one place id read above. An empty list still sends a request with no items.
        val rawData = products.map { product ->
            ProductAvailabilityItem(
                itemId = product.id,
                placeId = placeId,
                merchantId = merchantId,
                isAvailable = if (product.isAvailable) 1 else 0
            )
        }
        // map keeps the input order, so the items reach the body in the same order as products.
        val requestBody = UpdateMenuProductAvailabilityRequestBody(rawData)
        employeeService.updateMenuProductsAvailability(requestBody)
    }

    override suspend fun updateReceivingOrdersStatus(
        canReceiveOrders: Boolean
    ): UseCaseResult<Unit> = executeUseCase {
        val placeId = sharedPreferenceManager.getPlaceId()
        // Unlike isAvailable above, this status is sent as the string "1" or "0", so
        // canReceiveOrders false sends "0".
        employeeService.updateReceivingOrdersStatus(
            placeId = placeId,
            status = if (canReceiveOrders) "1" else "0"
        )
    }
}

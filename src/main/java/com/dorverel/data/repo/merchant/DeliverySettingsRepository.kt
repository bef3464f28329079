package com.dorverel.data.repo.merchant

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.mappers.merchant_mappers.delivery.toDomain
import com.dorverel.data.remote.service.MerchantService
import com.dorverel.domain.model.merchant.delivery.DeliveryRunner
import com.dorverel.domain.model.merchant.delivery.DeliverySettings
import com.dorverel.domain.repo.merchant.IDeliverySettingsRepository
import javax.inject.Inject

class DeliverySettingsRepository @Inject constructor(
    private val merchantService: MerchantService
) : BaseUseCase(), IDeliverySettingsRepository {

    override suspend fun getDeliveryShareLinkForRegistrationInPlace(placeId: Int): UseCaseResult<String> {
        // A missing data field becomes an empty string, so the result always holds a non-null
        // String, and callers must read an empty value as no link.
        return executeUseCase { merchantService.getShareLinkForDeliveryRegistrationInPlace(placeId).data ?: "" }
    }

    override suspend fun addNewDelivery(
        phone: String,
        password: String,
        firstName: String,
        lastName: String,
        placeId: Int
    ): UseCaseResult<Unit> {
        return executeUseCase {
            merchantService.addNewDelivery(phone, password, firstName, lastName, placeId)
        }
    }

    override suspend fun getDeliverySettings(): UseCaseResult<DeliverySettings> {
        return executeUseCase { merchantService.getDeliverySettings().toDomain() }
    }

    override suspend fun setDeliverySettings(
        basePrice: Float,
        priceForMoreKm: Float,
        enableFreeDelivery: Boolean,
        orderPriceForFreeDelivery: Float?,
        maxDeliveryDistance: Float
    ): UseCaseResult<Unit> {
        return executeUseCase {
            // The service expects the free-delivery flag as 1/0
            merchantService.setDeliverySettings(
                basePrice,
                priceForMoreKm,
                if (enableFreeDelivery) 1 else 0,
                orderPriceForFreeDelivery,
                maxDeliveryDistance
            )
        }
    }

    override suspend fun getAllDelivery(): UseCaseResult<List<DeliveryRunner>> {
        return executeUseCase {
            merchantService.getAllDelivery().toDomain()
        }
    }

    /**
     * The id goes straight to the service, and no local lookup or cache is checked.
     */
    override suspend fun getDeliveryById(id: Int): UseCaseResult<DeliveryRunner> {
        return executeUseCase {
            merchantService.getDeliveryById(id).toDomain()
        }
    }

}

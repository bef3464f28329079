/*
 * Subscribes to changes of the user's current order by passing a uuid and two callbacks to the
 * user repository.
 */
package com.dorverel.domain.usecase.user_uc.order

import com.dorverel.data.dtos.user.firebase_order.FirebaseOrder
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class GetUserCurrentOrderFirebaseUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    /**
     * The callbacks are forwarded by name without being invoked here. The repository decides when
     * onOrderChanged, possibly with null, or onOrderNotFound fires.
     */
    suspend operator fun invoke(
        uuid: String,
        onOrderChanged: (FirebaseOrder?) -> Unit,
        onOrderNotFound: () -> Unit,
    ) = userRepo.getUserCurrentOrderFirebase(
        uuid = uuid,
        onOrderChanged = onOrderChanged,
        onOrderNotFound = onOrderNotFound
    )
}

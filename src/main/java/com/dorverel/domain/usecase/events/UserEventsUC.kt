/*
 * Forwards a named user event and its key-value payload to the user events repository.
 */
package com.dorverel.domain.usecase.events

import com.dorverel.domain.repo.user.IUserEventsRepository
import java.util.HashMap
import javax.inject.Inject

class UserEventsUC @Inject constructor(
    private val userEvents: IUserEventsRepository
) {
    /**
     * Returns no UseCaseResult, so the caller gets no success or failure value.
     */
    suspend operator fun invoke(
        eventName: String,
        value: HashMap<String, Any>
    ) {
        userEvents.sendEvent(eventName, value)
    }
}

/*
 * Contract for sending a named event with a java.util.HashMap of non-null values.
 */
package com.dorverel.domain.repo.user

import java.util.HashMap

interface IUserEventsRepository {
    suspend fun sendEvent(eventName: String, value: HashMap<String, Any>)
}

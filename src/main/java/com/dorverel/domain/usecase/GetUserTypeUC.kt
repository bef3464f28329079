/*
 * Returns the saved user type string from shared preferences synchronously, without switching
 * dispatchers.
 */
package com.dorverel.domain.usecase

import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import javax.inject.Inject

class GetUserTypeUC @Inject constructor(
    private val sharedPreferenceManager: SharedPreferenceManager
) {
    operator fun invoke(): String {
        return sharedPreferenceManager.getUserType()
    }
}

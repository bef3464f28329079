/*
 * Records the current local date and time as the moment the location permission bottom sheet was
 * last shown, storing it as a string in shared preferences; any exception is logged and swallowed.
 */
package com.dorverel.domain.usecase.user_uc.get_nearest_place

import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.util.toLogE
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class UpdateShowLocationPermissionBottomSheetDateUC @Inject constructor(
    private val sharedPreferenceManager: SharedPreferenceManager
) {

    operator fun invoke() {
        try {
            // This pattern must match the one
            // IsTimePassedToShowLocationPermissionBottomSheetDateUC parses with, or that check
            // throws and falls back to true.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val dateString = LocalDateTime.now().format(formatter)
            sharedPreferenceManager.setShowLocationPermissionBottomSheetDate(dateString)
        } catch (e: Exception) {
            "UpdateShowLocationPermissionBottomSheetDateUC - $e".toLogE()
        }
    }
}

/*
 * Decides whether the location permission bottom sheet may be shown again by reading the stored
 * last-shown timestamp and checking that at least 14 whole days have passed. It pairs with
 * UpdateShowLocationPermissionBottomSheetDateUC, which writes that timestamp in the same pattern.
 */
package com.dorverel.domain.usecase.user_uc.get_nearest_place

import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.util.toLogE
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class IsTimePassedToShowLocationPermissionBottomSheetDateUC @Inject constructor(
    private val sharedPreferenceManager: SharedPreferenceManager
) {

    operator fun invoke(): Boolean {
        return try {
            var result: Boolean
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val dateString = sharedPreferenceManager.getShowLocationPermissionBottomSheetDate()
            // An empty stored string means no date was saved, so the sheet is allowed.
            val date = if (dateString.isNotEmpty()) LocalDateTime.parse(
                dateString,
                formatter
            ) else null
            val now = LocalDateTime.now()
            if (date == null) {
                result = true
            } else {
                // ChronoUnit.DAYS counts whole days, so 13 days and 23 hours gives 13 and keeps
                // the sheet hidden.
                val daysBetween = ChronoUnit.DAYS.between(date, now)
                result = daysBetween >= 14 // 14 days = 2 weeks
            }

            result
        } catch (e: Exception) {
            "IsTimePassedToShowLocationPermissionBottomSheetDateUC - $e".toLogE()
            // A parse failure or any other exception is logged and treated as allowed.
            true
        }
    }
}

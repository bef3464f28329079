package com.dorverel.data.dtos.user.me

import com.squareup.moshi.Json
import com.dorverel.domain.model.user.home.UserInfo

data class MeDto(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "data")
    val `data`: MeData? = null,
    @Json(name = "notifications")
    val notifications: Int? = null,
    @Json(name = "show_share")
    val showShare: Int? = null,
    @Json(name = "text_share")
    val textShare: String? = null
) {
    /**
     * Passes UserInfo only non-null values: a missing id or notification count becomes 0 and a
     * missing string becomes empty. A reply with no data object still yields a UserInfo, with id 0
     * and an empty name.
     */
    fun toDomain(): UserInfo {
        return UserInfo(
            id = this.data?.id ?: 0,
            userName = this.data?.fullName.orEmpty(),
            notificationCount = this.notifications ?: 0,
            profileImage = this.data?.profileImage.orEmpty(),
            // Sharing is shown unless the server explicitly sends 0
            showShare = this.showShare == null || this.showShare != 0,
            textShare = this.textShare.orEmpty()
        )
    }
}

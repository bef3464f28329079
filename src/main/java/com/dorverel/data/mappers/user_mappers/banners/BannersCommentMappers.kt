/*
 * Converts the banner-comments response DTOs into domain models, replacing null fields with fixed
 * defaults: 0 for numbers, an empty string for text, an empty list for the item list and a
 * default-constructed object for nested models. A response maps to Data, whose items map to DataX,
 * each carrying a UserX; Reply with UserComment forms a parallel pair, and Country maps on its
 * own.
 */
package com.dorverel.data.mappers.user_mappers.banners

import com.dorverel.data.dtos.user.banners.comments.BannersCommentsResponseDto
import com.dorverel.data.dtos.user.banners.comments.CountryDto
import com.dorverel.data.dtos.user.banners.comments.DataDto
import com.dorverel.data.dtos.user.banners.comments.DataXDto
import com.dorverel.data.dtos.user.banners.comments.ReplyDto
import com.dorverel.data.dtos.user.banners.comments.UserCommentDto
import com.dorverel.data.dtos.user.banners.comments.UserXDto
import com.dorverel.domain.model.user.banners.comments.BannersCommentsResponse
import com.dorverel.domain.model.user.banners.comments.Country
import com.dorverel.domain.model.user.banners.comments.Data
import com.dorverel.domain.model.user.banners.comments.DataX
import com.dorverel.domain.model.user.banners.comments.Reply
import com.dorverel.domain.model.user.banners.comments.UserComment
import com.dorverel.domain.model.user.banners.comments.UserX

/**
 * A missing data block becomes Data() rather than null, so the result always holds a Data object.
 */
fun BannersCommentsResponseDto.toDomain(): BannersCommentsResponse{
    return BannersCommentsResponse(
        data?.toDomain()?: Data(),
        message?: ""
    )
}
/**
 * Arguments are positional, so their order must match Data's constructor; swapping two same-typed
 * parameters there, such as from and to, would still compile and swap the values. A null item list
 * yields an empty list, just like a page with no items.
 */
fun DataDto.toDomain(): Data{
    return Data(
        currentPage?:0,
        data?.map { it.toDomain() }?: emptyList(),
        firstPageUrl?: "",
        from?: 0,
        lastPage?: 0,
        lastPageUrl?: "",
        path?: "",
        perPage?: 0,
        to?: 0,
        total?:0
    )
}

/**
 * A null parentId becomes 0, so a DTO with parentId null and one with parentId 0 map to the same
 * DataX. replies is handed over as it stands, with no default or mapping, so its type must match
 * DataX's parameter.
 */
fun DataXDto.toDomain(): DataX{
    return DataX(
        bannerId?:0,
        comment?: "",
        createdAt?: "",
        id?: 0,
        parentId?: 0,
        replies,
        updatedAt?: "",
        user?.toDomain()?: UserX(),
        userId?: 0
    )
}
/**
 * The flags isCashbackPartner and isExclusivePartner default to 0 while isPartner and
 * isPartnerVerified default to empty strings, following the types each field has.
 */
fun UserXDto.toDomain(): UserX{
    return UserX(
        accountActivated?: "",
        accountId?: "",
        accountReseted?: "",
        activeAffliateCode?: "",

        birthday?: "",
        consumerPercentage?:0,
        countryId?:0,

        countryName?: "",
        email?: "",
        emailVerified?: "",
        firstName?: "",
        fullName?: "",
        gender?: "",
        id?:0,
        insertDate?: "",
        isCashbackPartner?:0,
        isCashbackPartnerPercentage?:0,
        isExclusivePartner?: 0,
        isExclusivePartnerPercentage?: 0,
        isPartner?: "",
        isPartnerVerified?: "",
        lastLogin?: "",
        lastName?: "",
        latitude?: "",
        longitude?: "",
        notificationsCount?: 0,
        phone?: "",
        phoneVerified?: "",
        profileImage?: "",
        reviewsCount?: 0,
        signupType?: "",
        updateTime?: "",
        username?: "",
        )
}

fun ReplyDto.toDomain(): Reply{
    return Reply(
        bannerId?:0,
        comment?: "",
        createdAt?: "",
        id?:0,
        parentId?:0,
        updatedAt?: "",
        user?.toDomain()?: UserComment(),
        userId?:0,
    )
}

/**
 * Unlike the UserX mapper it passes no activeAffliateCode or birthday, so the argument count and
 * order follow UserComment's own constructor.
 */
fun UserCommentDto.toDomain(): UserComment{
    return UserComment(
        accountActivated?: "",
        accountId?: "",
        accountReseted?: "",

        consumerPercentage?: 0,
        countryId?: 0,
        countryName?: "",
        email?: "",
        emailVerified?: "",
        firstName?: "",
        fullName?: "",
        gender?: "",
        id?: 0,
        insertdate?: "",
        isCashbackPartner?: 0,
        isCashbackPartnerPercentage?: 0,
        isExclusivePartner?: 0,
        isExclusivePartnerPercentage?: 0,
        isPartner?: "",
        isPartnerVerified?: "",
        lastLogin?: "",
        lastName?: "",
        latitude?: "",
        longitude?: "",
        notificationsCount?: 0,
        phone?: "",
        phoneVerified?:"",
        profileImage?: "",
        reviewsCount?: 0,
        signupType?: "",
        updatetime?: "",
        username?: "",
    )
}

fun CountryDto.toDomain(): Country{
    return Country(
        id?:0,
        name?: "",
    )
}

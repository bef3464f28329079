/*
 * Exposes banner-related server operations (YouTube banner details, money requests, chief listings
 * and likes, and banner comments with replies) by forwarding each call unchanged to the injected
 * user repository. No method holds state or reshapes data, so results and failures come back
 * exactly as the repository produces them.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.banners.AllChiefsResponseDto
import com.dorverel.data.dtos.user.banners.YoutubeBannersResponseDto
import com.dorverel.data.dtos.user.banners.comments.BannersCommentsResponseDto
import com.dorverel.data.dtos.user.banners.comments.DataXDto
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class BannersUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    suspend fun youtubeBanners(bannerId: Int): UseCaseResult<YoutubeBannersResponseDto> {
        return userRepo.youtubeBanner(bannerId)
    }

    suspend fun requestMoney(amount: String): UseCaseResult<Unit> {
        return userRepo.requestMoney(amount)
    }

    suspend fun allChiefs(): UseCaseResult<AllChiefsResponseDto> {
        return userRepo.allChiefs()
    }

    /**
     * Arguments go in the order bannerId, chiefId, while removeLikeOnChief below takes and
     * forwards them as chiefId, bannerId, so callers must match each method's own order.
     */
    suspend fun addLikeOnChief(bannerId: Int, chiefId: Int): UseCaseResult<Unit> {
        return userRepo.addLikeOnChief(bannerId, chiefId)
    }

    suspend fun removeLikeOnChief(chiefId: Int, bannerId: Int): UseCaseResult<Unit> {
        return userRepo.removeLikeOnChief(chiefId, bannerId)
    }

    suspend fun bannersComments(bannerId: Int): UseCaseResult<BannersCommentsResponseDto> {
        return userRepo.bannersComments(bannerId)
    }

    /**
     * Returns a bare list rather than a UseCaseResult, and nothing here catches a failure, so any
     * exception the repository throws reaches the caller.
     */
    suspend fun bannersCommentsPaging(bannerId: Int, page: Int): List<DataXDto> {
        return userRepo.bannersCommentsPaging(bannerId, page)
    }

    suspend fun addComment(comment: String, bannerId: Int): UseCaseResult<Unit> {
        return userRepo.addCommentToBanner(comment, bannerId)
    }

    suspend fun addReply(bannerId: Int, comment: String, parentId: Int): UseCaseResult<Unit> {
        return userRepo.addReplyToBanner(bannerId, comment, parentId)
    }
}

/*
 * Contract for banner video details, banner comments and replies, chiefs with likes, and a money
 * request. Every call suspends and wraps its result in UseCaseResult, except the comment paging
 * call, which returns the DataX items directly.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.banners.YoutubeBannersResponse
import com.dorverel.domain.model.user.banners.comments.BannersCommentsResponse
import com.dorverel.domain.model.user.banners.comments.DataX
import com.dorverel.domain.model.user.chief.AllChiefsResponse

interface IUserBannersRepository {
    suspend fun youtubeBanner(bannerId: Int): UseCaseResult<YoutubeBannersResponse>

    suspend fun bannersComments(bannerId: Int): UseCaseResult<BannersCommentsResponse>
    suspend fun bannersCommentsPaging(bannerId: Int, page: Int): List<DataX>

    suspend fun addCommentToBanner(comment: String, bannerId: Int): UseCaseResult<Unit>
    suspend fun addReplyToBanner(bannerId: Int, comment: String, parentId: Int): UseCaseResult<Unit>

    suspend fun allChiefs(): UseCaseResult<AllChiefsResponse>
    suspend fun addLikeOnChief(bannerId: Int, chiefId: Int): UseCaseResult<Unit>
    /**
     * Arguments come in the opposite order to addLikeOnChief, so name them at call sites.
     */
    suspend fun removeLikeOnChief(chiefId: Int, bannerId: Int): UseCaseResult<Unit>
    suspend fun requestMoney(amount: String): UseCaseResult<Unit>
}

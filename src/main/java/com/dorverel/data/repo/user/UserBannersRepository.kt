package com.dorverel.data.repo.user

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.banners.AddReplyRequest
import com.dorverel.data.mappers.user_mappers.banners.toDomain
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.user.banners.YoutubeBannersResponse
import com.dorverel.domain.model.user.banners.comments.BannersCommentsResponse
import com.dorverel.domain.model.user.banners.comments.DataX
import com.dorverel.domain.model.user.chief.AllChiefsResponse
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.domain.repo.user.IUserBannersRepository
import javax.inject.Inject

class UserBannersRepository @Inject constructor(
    private val userService: UserService,
    private val locationTracker: ILocationTracker
) : BaseUseCase(), IUserBannersRepository {
    override suspend fun youtubeBanner(bannerId: Int): UseCaseResult<YoutubeBannersResponse> = executeUseCase {
        userService.banners(bannerId).toDomain()
    }

    override suspend fun requestMoney(amount: String): UseCaseResult<Unit> = executeUseCase {
        userService.requestMoney(amount)
    }

    override suspend fun allChiefs(): UseCaseResult<AllChiefsResponse> = executeUseCase {
        // A missing location is thrown inside the executeUseCase block, so how it reaches the
        // caller is decided by BaseUseCase, and no request is sent.
        val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
        userService.allChiefs(location.latitude, location.longitude).toDomain()
    }

    override suspend fun addLikeOnChief(bannerId: Int, chiefId: Int): UseCaseResult<Unit> = executeUseCase {
        userService.addLikeOnChief(bannerId, chiefId)
    }

    /**
     * Arguments arrive as chiefId then bannerId, the reverse of addLikeOnChief, and are passed to
     * the service in that same order.
     */
    override suspend fun removeLikeOnChief(
        chiefId: Int,
        bannerId: Int
    ): UseCaseResult<Unit> = executeUseCase {
        userService.removeLikeOnChief(chiefId, bannerId)
    }

    override suspend fun bannersComments(bannerId: Int): UseCaseResult<BannersCommentsResponse> = executeUseCase {
        userService.bannersComments(bannerId).toDomain()
    }

    /**
     * This method is not wrapped in executeUseCase, so a service or mapping exception propagates
     * to the caller. It returns only the nested data.data list of comments for one page.
     */
    override suspend fun bannersCommentsPaging(bannerId: Int, page: Int): List<DataX> {
        return userService.bannersCommentsPaging(bannerId, page).toDomain().data.data
    }

    override suspend fun addCommentToBanner(
        comment: String,
        bannerId: Int
    ): UseCaseResult<Unit> = executeUseCase {
        userService.addComment(comment, bannerId)
    }

    override suspend fun addReplyToBanner(
        bannerId: Int,
        comment: String,
        parentId: Int
    ): UseCaseResult<Unit> = executeUseCase {
        // Unlike addComment, a reply is sent as one request body, and parent_id names the comment
        // being answered.
        val request = AddReplyRequest(
            banner_id = bannerId,
            comment = comment,
            parent_id = parentId
        )
        userService.addReply(
            request
        )
    }
}

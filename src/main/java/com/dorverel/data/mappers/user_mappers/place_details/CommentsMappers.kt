/*
 * Converts nullable network DTOs for place comments, replies, pagination links and place ratings
 * into domain models with no nullable fields. Each missing value gets a fixed default: 0 or 0f for
 * numbers, false for flags, "" for text, an empty list for collections, and a no-argument model
 * for nested objects. The mappers call one another along the nesting. The response maps its data
 * block, which maps each comment, which in turn maps its replies and user, so one call on the
 * top-level response converts the whole tree.
 */
package com.dorverel.data.mappers.user_mappers.place_details

import com.dorverel.data.dtos.user.place_details_new.comments.AddReplyResponseDto
import com.dorverel.data.dtos.user.place_details_new.comments.CommentsResponseDto
import com.dorverel.data.dtos.user.place_details_new.comments.DataDto
import com.dorverel.data.dtos.user.place_details_new.comments.DataItemDto
import com.dorverel.data.dtos.user.place_details_new.comments.LinksItemDto
import com.dorverel.data.dtos.user.place_details_new.comments.ReplyDto
import com.dorverel.data.dtos.user.place_details_new.comments.UserDto
import com.dorverel.data.dtos.user.place_details_new.rating.PlaceRatingResponseDto
import com.dorverel.data.dtos.user.place_details_new.rating.RatingDto
import com.dorverel.domain.model.user.place_details.comments.AddReplyResponse
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.domain.model.user.place_details.comments.CommentsResponse
import com.dorverel.domain.model.user.place_details.comments.Data
import com.dorverel.domain.model.user.place_details.comments.LinksItem
import com.dorverel.domain.model.user.place_details.comments.Reply
import com.dorverel.domain.model.user.place_details.comments.User
import com.dorverel.domain.model.user.place_details.rating.PlaceRatingResponse
import com.dorverel.domain.model.user.place_details.rating.Rating

/**
 * An absent data block becomes Data(), so callers get an empty default page instead of null.
 */
fun CommentsResponseDto.toDomain(): CommentsResponse {
    return CommentsResponse(
        data = data?.toDomain() ?: Data(),
        message = message ?: ""
    )
}

/**
 * Absent page URLs become "", so a caller checking for another page must test for an empty string,
 * not null. For example, a null nextPageUrl maps to "". Missing counters such as currentPage or
 * total become 0, which cannot be told apart from a real zero.
 */
fun DataDto.toDomain(): Data {
    return Data(
        perPage = perPage ?: 0,
        data = data?.map { it.toDomain() } ?: emptyList(),
        lastPage = lastPage ?: 0,
        nextPageUrl = nextPageUrl ?: "",
        prevPageUrl = prevPageUrl ?: "",
        firstPageUrl = firstPageUrl ?: "",
        path = path ?: "",
        total = total ?: 0,
        lastPageUrl = lastPageUrl ?: "",
        from = from ?: 0,
        links = links?.map { it.toDomain() } ?: emptyList(),
        to = to ?: 0,
        currentPage = currentPage ?: 0
    )
}

fun DataItemDto.toDomain(): CommentData {
    return CommentData(
        likeCount = likeCount ?: 0,
        updatedAt = updatedAt ?: "",
        replies = replies?.map { it.toDomain() } ?: emptyList(),
        userId = userId ?: 0,
        like = like ?: false,
        rate = rate ?: 0,
        parentId = parentId ?: 0,
        createdAt = createdAt ?: "",
        comment = comment ?: "",
        id = id ?: 0,
        user = user?.toDomain() ?: User(),
        placeId = placeId ?: 0
    )
}

fun LinksItemDto.toDomain(): LinksItem {
    return LinksItem(
        active = active ?: false,
        label = label ?: "",
        url = url ?: ""
    )
}

/**
 * Shared by the comment and reply mappers. fullName is copied as sent and is not built from
 * firstName and lastName.
 */
fun UserDto.toDomain(): User {
    return User(
        id = id ?: 0,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        profileImage = profileImage ?: "",
        fullName = fullName ?: ""
    )
}

fun AddReplyResponseDto.toDomain(): AddReplyResponse {
    return AddReplyResponse(
        message = message ?: ""
    )
}

fun ReplyDto.toDomain(): Reply {
    return Reply(
        likeCount = likeCount ?: 0,
        updatedAt = updatedAt ?: "",
        userId = userId ?: 0,
        like = like ?: false,
        rate = rate ?: 0,
        parentId = parentId ?: 0,
        createdAt = createdAt ?: "",
        comment = comment ?: "",
        id = id ?: 0,
        user = user?.toDomain() ?: User(),
        placeId = placeId ?: 0
    )
}

/**
 * A missing placeRate becomes Rating(), so the rating screen always gets an object.
 */
fun PlaceRatingResponseDto.toDomain(): PlaceRatingResponse {
    return PlaceRatingResponse(
        placeRate = placeRate?.toDomain() ?: Rating()
    )
}

/**
 * Maps the snake_case DTO fields to camelCase domain names. Named arguments make the unordered
 * argument list harmless. Every rate is a Float defaulting to 0f, while totalRate is an integer
 * defaulting to 0.
 */
fun RatingDto.toDomain(): Rating {
    return Rating(
        rate2 = rate_2 ?: 0f,
        rate1 = rate_1 ?: 0f,
        rate5 = rate_5 ?: 0f,
        myRate = my_rate ?: 0f,
        rate4 = rate_4 ?: 0f,
        rate3 = rate_3 ?: 0f,
        rateOfPlace = rate_of_place ?: 0f,
        totalRate = total_rate ?: 0
    )
}

/*
 * Declares creating, loading and updating places, plus adding or deleting place images.
 */
package com.dorverel.domain.repo.merchant

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.place.PlaceModel
import com.dorverel.domain.model.place.PostPlaceModel
import java.io.File

interface IPlaceFormRepository {
    suspend fun createPlace(place: PostPlaceModel): UseCaseResult<PostPlaceModel>
    suspend fun getPlaceData(placeId: Long): UseCaseResult<PlaceModel>
    /**
     * placeId is a String here and in deletePlaceImage, while getPlaceData takes a Long; type is a
     * string naming the image kind.
     */
    suspend fun uploadPlaceImage(
        placeId: String,
        type: String,
        image: File
    ): UseCaseResult<Unit>

    suspend fun updatePlace(place: PostPlaceModel): UseCaseResult<PostPlaceModel>
    suspend fun deletePlaceImage(placeId: String, imageId: String): UseCaseResult<Unit>
}

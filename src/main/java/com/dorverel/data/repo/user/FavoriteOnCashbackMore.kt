/*
 * Toggles a place's favorite state: true adds it, false removes it, and the service's response is
 * returned.
 */
package com.dorverel.data.repo.user

import com.dorverel.data.dtos.user.favourite.FavoriteResponseDto
import com.dorverel.data.remote.service.UserService

private suspend fun FavoriteOnCashbackMore(
    userService: UserService,
    isAddFavorite: Boolean,
    placeId: Int
): FavoriteResponseDto {
    return if(isAddFavorite) userService.addFavorite(placeId)
    else userService.removeFavorite(placeId)
}

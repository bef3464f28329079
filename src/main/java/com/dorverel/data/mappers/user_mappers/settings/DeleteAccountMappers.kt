/*
 * Maps the delete account response DTO to its domain form; a missing data flag becomes false, the
 * same as an explicit false.
 */
package com.dorverel.data.mappers.user_mappers.settings

import com.dorverel.data.dtos.user.settings.delete_profile.DeleteAccountResponseDto
import com.dorverel.domain.model.user.settings.delete_profile.DeleteAccountResponse

fun DeleteAccountResponseDto.toDomain(): DeleteAccountResponse{
  return DeleteAccountResponse(
      data = data ?: false,
      message = message?:"",
      status= status ?:0,
      timestamp = timestamp ?: "",
  )

}

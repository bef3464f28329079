/*
 * Gson model of a server reply whose JSON "data" object is mapped to mUserDataModel, with status
 * -1 and an empty message when those keys are absent.
 */
package com.dorverel.data.dtos

import com.google.gson.annotations.SerializedName

class UserResponse(
    @SerializedName(value = "status")
    var status:Int? = -1,

    @SerializedName(value = "message")
    var message:String? = "",

    @SerializedName(value = "data")
    var mUserDataModel:UserDataModel? = null,

    @SerializedName(value = "error")
    var error:List<String>? = null
)

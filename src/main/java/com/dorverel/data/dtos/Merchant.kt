/*
 * Carries a merchant account record read from JSON by Moshi; every property is nullable, so the
 * type allows any key to be absent or null.
 */
package com.dorverel.data.dtos

import com.squareup.moshi.Json

data class Merchant (
   val id:Long?,
   val account_activated:String?,
   val country:Country?,
   val country_id:Int?,
   val country_name:String?,
   val email:String?,
   val email_verified:String?,
   val first_name:String?,
   val full_name:String?,
   val gender:String?,
   val is_partner:String?,
   val is_partner_verified:String?,
   val last_login:String?,
   val last_name:String? = "",
   val notifications_count:Int?,
   val phone:String?,
   val phone_verified:String?,
   val profile_image:String?,
   val reviews_count:Int?,
   val username:String?,
   val places: List<Place>?,
   val count_notification: Int? = null,
   @Json(name = "have_menu_place")
   val haveMenuPlace:Boolean? = false,
   @Json(name = "have_menu")
   val haveMenu:Int? = null
)

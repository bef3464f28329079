/*
 * Holds a merchant user's profile as an immutable value that Android components can pass as a
 * Parcelable or through Java serialization.
 */
package com.dorverel.domain.model.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Every property has a default (-1 for numbers, empty string for text), so an instance can be
 * built with no arguments; the verification flags stay strings, and CountryModel must itself be
 * parcelable and serializable for both paths to work.
 */
@Parcelize
data class MerchantUserModel(
    val id: Long = -1,
    val accountActivated: String = "",
    val country: CountryModel = CountryModel(),
    val countryId: Int = -1,
    val countryName: String = "",
    val email: String = "",
    val emailVerified: String = "",
    val firstName: String = "",
    val fullName: String = "",
    val gender:String = "",
    val isPartner:String = "",
    val isPartnerVerified:String = "",
    val lastLogin:String = "",
    val lastName: String = "",
    val notificationsCount: Int = -1,
    val phone: String = "",
    val phoneVerified: String = "",
    val profileImage: String = "",
    val reviewsCount: Int = -1,
    val username: String = "",
    val category: Long = -1,
    val subCategory: Long = -1,
    val companyRegisterId: String = "",
    val website: String = ""
) : Parcelable, Serializable

/*
 * Holds one user's profile and account data attached to a banner comment, and lets Android pass it
 * between components as a Parcelable. writeToParcel flattens the properties into a Parcel, and the
 * nested Creator rebuilds an instance by reading the same values back. The CREATOR field in the
 * companion object is how the platform finds that Creator. The write order, the read order and the
 * constructor's parameter order must all agree.
 */
package com.dorverel.domain.model.user.banners.comments

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so an empty UserComment() can be built. Parameter order matters
 * because createFromParcel passes its values by position, not by name.
 */
data class UserComment(
    val accountActivated: String = "",
    val accountId: String = "",
    val accountReseted: String = "",
    val consumerPercentage : Int = 0,
    val countryId: Int = 0,
    val countryName: String = "",
    val email: String = "",
    val emailVerified: String = "",
    val firstName: String = "",
    val fullName: String = "",
    val gender: String = "",
    val id: Int = 0,
    val insertdate: String = "",
    val isCashbackPartner: Int = 0,
    val isCashbackPartnerPercentage: Int = 0,
    val isExclusivePartner: Int = 0,
    val isExclusivePartnerPercentage: Int = 0,
    val isPartner: String = "",
    val isPartnerVerified: String = "",
    val lastLogin: String = "",
    val lastName: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val notificationsCount: Int = 0,
    val phone: String = "",
    val phoneVerified: String = "",
    val profileImage: String = "",
    val reviewsCount: Int = 0,
    val signupType: String = "",
    val updatetime: String = "",
    val username: String = "",
) : Parcelable{

    /**
     * Writes each property once, in declaration order, using writeString for String properties and
     * writeInt for Int properties. A new property must be added here and in createFromParcel at
     * the same position, or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountActivated)
        parcel.writeString(accountId)
        parcel.writeString(accountReseted)
        parcel.writeInt(consumerPercentage)
        parcel.writeInt(countryId)
        parcel.writeString(countryName)
        parcel.writeString(email)
        parcel.writeString(emailVerified)
        parcel.writeString(firstName)
        parcel.writeString(fullName)
        parcel.writeString(gender)
        parcel.writeInt(id)
        parcel.writeString(insertdate)
        parcel.writeInt(isCashbackPartner)
        parcel.writeInt(isCashbackPartnerPercentage)
        parcel.writeInt(isExclusivePartner)
        parcel.writeInt(isExclusivePartnerPercentage) // ExclusivePercentage
        parcel.writeString(isPartner)
        parcel.writeString(isPartnerVerified)
        parcel.writeString(lastLogin)
        parcel.writeString(lastName)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeInt(notificationsCount)
        parcel.writeString(phone)
        parcel.writeString(phoneVerified)
        parcel.writeString(profileImage)
        parcel.writeInt(reviewsCount)
        parcel.writeString(signupType)
        parcel.writeString(updatetime)
        parcel.writeString(username)
    }

    /**
     * Returns 0 because no property is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int{
        return 0
    }

    class Creator : Parcelable.Creator<UserComment> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): UserComment {
            // Arguments are positional, so the nth read fills the nth constructor parameter. The
            // !! holds for data written by writeToParcel, since every String property is non-null.
            // A parcel with a null or misordered string would throw a NullPointerException here.
            return UserComment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(), // ExclusivePercentage
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * The array is only sized here; its slots start as null until the caller fills them.
         */
        override fun newArray(size: Int): Array<UserComment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserComment> = Creator()
    }

}

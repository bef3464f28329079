/*
 * Models the rows of a user settings list as a closed set of item types, each carrying two Int
 * values, an icon and a title, that the base class exposes so a row can be drawn without knowing
 * its type. Every subtype is made Parcelable by hand: writeToParcel stores the icon then the
 * title, and its CREATOR rebuilds the same subtype by reading the two ints back in that order. The
 * kind of row is carried only by which subtype is used.
 */
package com.dorverel.presentation.user_ui.presentation.settings.main

import android.os.Parcel
import android.os.Parcelable

/**
 * icon and title are filled from each subtype's mIcon and mTitle, so both pairs always hold the
 * same values.
 */
sealed class UserSettingItem(val icon: Int, val title: Int): Parcelable {
    /**
     * As a data class, equality compares mIcon and mTitle within this type. A FavoritePlaces and
     * an Account with the same ints are still unequal.
     */
    data class FavoritePlaces(val mIcon: Int, val mTitle: Int): UserSettingItem(mIcon, mTitle){
        /**
         * flags is ignored. The two ints go in a fixed order that createFromParcel must read back
         * the same way.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(mIcon)
            parcel.writeInt(mTitle)
        }
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up a static field named CREATOR. Naming the companion CREATOR gives
         * FavoritePlaces that field.
         */
        companion object CREATOR : Parcelable.Creator<FavoritePlaces> {
            override fun createFromParcel(parcel: Parcel): FavoritePlaces {
                // Arguments are evaluated left to right, so the first readInt is the icon. For
                // example, 5 then 9 written rebuilds FavoritePlaces(5, 9).
                return FavoritePlaces(parcel.readInt(), parcel.readInt())
            }

            /**
             * Returns an all-null array of the requested size.
             */
            override fun newArray(size: Int): Array<FavoritePlaces?> {
                return arrayOfNulls(size)
            }
        }

    }
    /**
     * Same two-int layout as FavoritePlaces. Nothing in the parcel marks the subtype, so it must
     * be read with the CREATOR of the class that wrote it.
     */
    data class Account(val mIcon: Int, val mTitle: Int): UserSettingItem(mIcon, mTitle){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(mIcon)
            parcel.writeInt(mTitle)
        }
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account {
                return Account(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }

    }
    data class Conditions(val mIcon: Int, val mTitle: Int): UserSettingItem(mIcon, mTitle){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(mIcon)
            parcel.writeInt(mTitle)
        }
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Conditions> {
            override fun createFromParcel(parcel: Parcel): Conditions {
                return Conditions(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Conditions?> {
                return arrayOfNulls(size)
            }
        }

    }
    data class ChangeLanguage(val mIcon: Int, val mTitle: Int): UserSettingItem(mIcon, mTitle){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(mIcon)
            parcel.writeInt(mTitle)
        }
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ChangeLanguage> {
            override fun createFromParcel(parcel: Parcel): ChangeLanguage {
                return ChangeLanguage(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ChangeLanguage?> {
                return arrayOfNulls(size)
            }
        }

    }
    data class ContactUs(val mIcon: Int, val mTitle: Int): UserSettingItem(mIcon, mTitle){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(mIcon)
            parcel.writeInt(mTitle)
        }
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContactUs> {
            override fun createFromParcel(parcel: Parcel): ContactUs {
                return ContactUs(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<ContactUs?> {
                return arrayOfNulls(size)
            }
        }

    }
    data class NearbyOffersFeature(val mIcon: Int, val mTitle: Int): UserSettingItem(mIcon, mTitle){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(mIcon)
            parcel.writeInt(mTitle)
        }
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NearbyOffersFeature> {
            override fun createFromParcel(parcel: Parcel): NearbyOffersFeature {
                return NearbyOffersFeature(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<NearbyOffersFeature?> {
                return arrayOfNulls(size)
            }
        }

    }
    /**
     * Follows the same pattern as the other subtypes.
     */
    data class RateApp(val mIcon: Int, val mTitle: Int): UserSettingItem(mIcon, mTitle){
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(mIcon)
            parcel.writeInt(mTitle)
        }
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RateApp> {
            override fun createFromParcel(parcel: Parcel): RateApp {
                // Reads icon then title, matching the write order in writeToParcel.
                return RateApp(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<RateApp?> {
                return arrayOfNulls(size)
            }
        }

    }
}

/*
 * Models the buttons of a place-details action bar as a closed set of six variants, each carrying
 * a title and, except Pay, a drawable resource id. Every variant implements Parcelable by hand:
 * writeToParcel writes its fields and that variant's CREATOR companion reads them back in the same
 * order, so each pair must change together. The base class exposes aTitle and aIcon so callers can
 * read any variant without matching on its type.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

/**
 * aIcon is null only for Pay; every other variant passes its non-null icon here. Each data class
 * builds equals, hashCode and toString from its own constructor fields, not from these base
 * properties.
 */
sealed class PlaceDetailsActionBar(
    val aTitle: String,
    @DrawableRes val aIcon: Int?
): Parcelable {

    data class Call(
        val title: String,
        @DrawableRes val icon: Int
    ): PlaceDetailsActionBar(title, icon){
        /**
         * Returns 0 because no variant writes file descriptors into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes title then icon; createFromParcel must read them in this same order or the icon
         * would be taken from the wrong slot.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeInt(icon)
        }

        /**
         * Android finds the creator through a static field named CREATOR, which naming the
         * companion CREATOR supplies. readString()!! throws on a null string, and the non-null
         * String type of title keeps writeToParcel from ever writing one.
         */
        companion object CREATOR : Parcelable.Creator<Call> {
            override fun createFromParcel(parcel: Parcel): Call {
                return Call(parcel.readString()!!, parcel.readInt())
            }

            /**
             * Returns an all-null array of the requested size, as the Creator contract expects.
             */
            override fun newArray(size: Int): Array<Call?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class Website(
        val title: String,
        @DrawableRes val icon: Int
    ): PlaceDetailsActionBar(title, icon){
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same layout as Call: one string, then one int.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeInt(icon)
        }

        companion object CREATOR : Parcelable.Creator<Website> {
            override fun createFromParcel(parcel: Parcel): Website {
                return Website(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<Website?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ServiceMenu(
        val title: String,
        @DrawableRes val icon: Int
    ): PlaceDetailsActionBar(title, icon){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeInt(icon)
        }

        companion object CREATOR : Parcelable.Creator<ServiceMenu> {
            override fun createFromParcel(parcel: Parcel): ServiceMenu {
                return ServiceMenu(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<ServiceMenu?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class Direction(
        val title: String,
        @DrawableRes val icon: Int
    ): PlaceDetailsActionBar(title, icon){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeInt(icon)
        }

        companion object CREATOR : Parcelable.Creator<Direction> {
            override fun createFromParcel(parcel: Parcel): Direction {
                // Reads the string before the int, matching the write order above.
                return Direction(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<Direction?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Whatsapp(
        val title: String,
        @DrawableRes val icon: Int
    ): PlaceDetailsActionBar(title, icon){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeInt(icon)
        }

        companion object CREATOR : Parcelable.Creator<Whatsapp> {
            override fun createFromParcel(parcel: Parcel): Whatsapp {
                return Whatsapp(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<Whatsapp?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Pay has no icon: it passes null to the base and writes only the title, so its parcel holds
     * one string and no int.
     */
    data class Pay(
        val title: String
    ): PlaceDetailsActionBar(title, null){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
        }

        companion object CREATOR : Parcelable.Creator<Pay> {
            override fun createFromParcel(parcel: Parcel): Pay {
                // Reads only the title, mirroring the single write in writeToParcel.
                return Pay(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Pay?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds the opening-time state of a place form for a whole week: one DayOpeningTimes per day,
 * ordered saturday through friday, plus error and dirty flags and a string value. fromDto builds
 * an instance from a list of OpeningDayModel entries and uses a default DayOpeningTimes for any
 * day the list lacks. isValid accepts every state. Parcelling writes the seven days in
 * saturday-to-friday order, then the two flags as ints, then the string. Creator reads them back
 * in that same order, so both sides must be changed together.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.domain.model.place.OpeningDayModel
import com.dorverel.presentation.compose.ui.shared.FormDataField

/**
 * Each default day is built with its own code from 1 to 7 and otherwise identical arguments,
 * matching the fallbacks in fromDto. isDirty starts true, unlike isError.
 */
data class OpeningDays(
    val saturday: DayOpeningTimes = DayOpeningTimes(
        1,
        false,
        false,
        1,
        null to null,
        null to null
    ),
    val sunday: DayOpeningTimes = DayOpeningTimes(
        2,
        false,
        false,
        1,
        null to null,
        null to null
    ),
    val monday: DayOpeningTimes = DayOpeningTimes(
        3,
        false,
        false,
        1,
        null to null,
        null to null
    ),
    val tuesday: DayOpeningTimes = DayOpeningTimes(
        4,
        false,
        false,
        1,
        null to null,
        null to null
    ),
    val wednesday: DayOpeningTimes = DayOpeningTimes(
        5,
        false,
        false,
        1,
        null to null,
        null to null
    ),
    val thursday: DayOpeningTimes = DayOpeningTimes(
        6,
        false,
        false,
        1,
        null to null,
        null to null
    ),
    val friday: DayOpeningTimes = DayOpeningTimes(
        7,
        false,
        false,
        1,
        null to null,
        null to null
    ),
    val isError: Boolean = false,
    val isDirty: Boolean = true,
    val xvalue: String = ""
) : FormDataField, Parcelable {

    /**
     * Validity does not depend on the day states, so this field never blocks a form-wide validity
     * check.
     */
    override fun isValid(): Boolean = true

    companion object {
        // Day codes "1".."7" map to saturday..friday in that order
        fun fromDto(dto: List<OpeningDayModel>?): OpeningDays {
            // A null list and an empty list both produce all-default days, the null one directly
            // and the empty one through each fallback below.
            return if (dto == null)
                OpeningDays()
            else {
                // When several entries share code "1", the converter still runs on every match,
                // but only the first result is kept. Codes outside "1" to "7" match no filter and
                // are ignored. For example, [day "3", day "3", day "9"] yields monday from the
                // first "3" entry and defaults for the other six days.
                val saturdayTimes = dto
                    .filter { it.day == "1" }
                    .map(::generatePlaceOpeningDayStateFromDto)
                    .firstOrNull()
                    ?: DayOpeningTimes(
                        1,
                        false,
                        false,
                        1,
                        null to null,
                        null to null
                    )
                val sundayTime = dto.filter { it.day == "2" }.map(::generatePlaceOpeningDayStateFromDto)
                    .firstOrNull()
                    ?: DayOpeningTimes(
                        2,
                        false,
                        false,
                        1,
                        null to null,
                        null to null
                    )
                val mondayTime =
                    dto.filter { it.day == "3" }.map(::generatePlaceOpeningDayStateFromDto)
                        .firstOrNull()
                        ?: DayOpeningTimes(
                            3,
                            false,
                            false,
                            1,
                            null to null,
                            null to null
                        )
                val tuesdayTime =
                    dto.filter { it.day == "4" }.map(::generatePlaceOpeningDayStateFromDto)
                        .firstOrNull()
                        ?: DayOpeningTimes(
                            4,
                            false,
                            false,
                            1,
                            null to null,
                            null to null
                        )
                val wednesdayTime =
                    dto.filter { it.day == "5" }.map(::generatePlaceOpeningDayStateFromDto)
                        .firstOrNull()
                        ?: DayOpeningTimes(
                            5,
                            false,
                            false,
                            1,
                            null to null,
                            null to null
                        )
                val thursdayTime = dto
                    .filter { it.day == "6" }
                    .map(::generatePlaceOpeningDayStateFromDto)
                    .firstOrNull()
                    ?: DayOpeningTimes(
                        6,
                        false,
                        false,
                        1,
                        null to null,
                        null to null
                    )
                val fridayTime = dto
                    .filter { it.day == "7" }
                    .map(::generatePlaceOpeningDayStateFromDto)
                    .firstOrNull()
                    ?: DayOpeningTimes(
                        7,
                        false,
                        false,
                        1,
                        null to null,
                        null to null
                    )
                // isError, isDirty and xvalue are not taken from the list, so a freshly built
                // instance always has isError false, isDirty true and an empty xvalue.
                OpeningDays(
                    saturday = saturdayTimes,
                    sunday = sundayTime,
                    monday = mondayTime,
                    tuesday = tuesdayTime,
                    wednesday = wednesdayTime,
                    thursday = thursdayTime,
                    friday = fridayTime
                )
            }
        }

        @JvmField val CREATOR: Parcelable.Creator<OpeningDays> = Creator()
    }

    class Creator : Parcelable.Creator<OpeningDays> {
        /**
         * Each DayOpeningTimes.CREATOR call consumes one day's portion of the parcel, so the read
         * order must match writeToParcel exactly. Any nonzero int decodes as true. The non-null
         * assertion on xvalue holds only because writeToParcel always writes a non-null string.
         */
        override fun createFromParcel(parcel: Parcel) = OpeningDays(
            saturday = DayOpeningTimes.CREATOR.createFromParcel(parcel),
            sunday = DayOpeningTimes.CREATOR.createFromParcel(parcel),
            monday = DayOpeningTimes.CREATOR.createFromParcel(parcel),
            tuesday = DayOpeningTimes.CREATOR.createFromParcel(parcel),
            wednesday = DayOpeningTimes.CREATOR.createFromParcel(parcel),
            thursday = DayOpeningTimes.CREATOR.createFromParcel(parcel),
            friday = DayOpeningTimes.CREATOR.createFromParcel(parcel),
            isError = parcel.readInt() != 0,
            isDirty = parcel.readInt() != 0,
            xvalue = parcel.readString()!!
        )

        /**
         * Returns a nullable array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<OpeningDays>(size)
    }

    /**
     * Returning 0 flags no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each day serialises itself in place, in saturday-to-friday order, before the flags and
     * xvalue are appended. Reordering these calls breaks every parcel that Creator reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        saturday.writeToParcel(parcel, flags)
        sunday.writeToParcel(parcel, flags)
        monday.writeToParcel(parcel, flags)
        tuesday.writeToParcel(parcel, flags)
        wednesday.writeToParcel(parcel, flags)
        thursday.writeToParcel(parcel, flags)
        friday.writeToParcel(parcel, flags)
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeInt(if (isDirty) 1 else 0)
        parcel.writeString(xvalue)
    }
}

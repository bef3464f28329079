/*
 * Describes one transaction entry as Moshi reads it from snake_case JSON. toData converts the
 * entry to the domain Data type and maps the nested user through its toUser method.
 */
package com.dorverel.data.dtos.user.wallet.account

import com.squareup.moshi.Json
import com.dorverel.domain.model.user.wallet.Data

/**
 * section and isHeader have no Json name, so their property names are the JSON keys. note is typed
 * Any, so it accepts any JSON value type.
 */
data class DataDto(
    val credit: String? = "",
    val debit: String? = "",
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "entry_date")
    val entryDate: String? = "",
    @Json(name = "from_account")
    val fromAccount: String? = "",
    val id: Int? = 0,
    @Json(name = "month_year")
    val monthYear: String? = "",
    val note: Any? = Any(),
    @Json(name = "to_account")
    val toAccount: String? = "",
    val type: String? = "",
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    val user: UserDto? = UserDto(),
    val section: String? = null,
    val isHeader: Boolean? = false,
    @Json(name = "transaction_name")
    val transactionName: String? = null,
    @Json(name = "type_entry")
    val typeEntry: String? = null
) {
    /**
     * Copies every field unchanged except two. user is converted with toUser and stays null when
     * absent. A null typeEntry becomes an empty string, so Data never receives null there.
     */
    fun toData(): Data {
        return Data(
            credit = credit,
            debit = debit,
            createdAt = createdAt,
            entryDate = entryDate,
            fromAccount = fromAccount,
            id = id,
            monthYear = monthYear,
            note = note,
            toAccount = toAccount,
            type = type,
            updatedAt = updatedAt,
            user = user?.toUser(),
            section = section,
            isHeader = isHeader,
            transactionName = transactionName,
            typeEntry = typeEntry ?: ""
        )
    }
}

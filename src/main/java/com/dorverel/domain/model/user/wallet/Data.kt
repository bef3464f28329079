/*
 * Models one wallet log entry; every field has a default, so Data() needs no arguments.
 */
package com.dorverel.domain.model.user.wallet

/**
 * Only typeEntry rejects null, and only section and transactionName default to null.
 */
data class Data(
    val credit: String? = "",
    val debit: String? = "",
    val createdAt: String? = "",
    val entryDate: String? = "",
    val fromAccount: String? = "",
    val id: Int? = 0,
    val monthYear: String? = "",
    val note: Any? = Any(),
    val toAccount: String? = "",
    val type: String? = "",
    val updatedAt: String? = "",
    val user: User? = User(),
    val section: String? = null,
    val isHeader: Boolean? = false,
    val transactionName: String? = null,
    val typeEntry: String = ""
)

/*
 * Enumerates three date fields: a from date, a to date and a birthdate.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

enum class DateFields() {
	FROM_DATE,
	TO_DATE,
	BIRTHDATE
}

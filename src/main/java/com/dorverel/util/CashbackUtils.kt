/*
 * Builds a localized success message for a credit or withdrawal amount.
 */
package com.dorverel.util

fun getCashbackDesFromAmountAndName(
    couponType: String,
    userName: String,
    amount: Double,
    language: Language
): String {
    // The amount is interpolated with Double.toString, so 50 prints as 50.0.
    return when (language) {
        Language.AR -> {
            // Only the exact string CASHBACK gives the credit wording; any other type, even
            // lowercase, gives the withdrawal wording.
            if (couponType == "CASHBACK") {
                "تمت عملية إضافة قيمة $amount ريال بنجاح لـ $userName"
            } else {
                "تمت عملية سحب بقيمة $amount ريال بنجاح من $userName"
            }
        }

        Language.US -> {
            if (couponType == "CASHBACK") {
                "The process of adding $amount SAR was successfully completed for $userName"
            } else {
                "A withdrawal of $amount SAR was successfully completed from $userName"
            }
        }
    }
}

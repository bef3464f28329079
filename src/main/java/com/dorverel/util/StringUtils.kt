/*
 * Validates text by character checks and turns commas into line breaks for display.
 */
package com.dorverel.util

fun isStringContainsSpecialChar(word: String): Boolean {
    var flag = false
    // The four code ranges are rebuilt for each character, and the loop stops at the first
    // character whose code falls in one of them; an empty word returns false.
    for (i in word.indices) {
        if (flag) {
            break
        } else {
            val list = mutableListOf<Int>()
            for (j in 32 until 48) {
                list.add(j)
            }
            for (j in 58 until 65) {
                list.add(j)
            }
            for (j in 91 until 97) {
                list.add(j)
            }
            for (j in 123 until 127) {
                list.add(j)
            }
            for (element in list) {
                if (word[i] == element.toChar()) {
                    flag = true
                    break
                }
            }
        }
    }
    return flag
}


fun isStringValid(inputString: String): Boolean {
    // Matches any digit or non-word character except whitespace, so "Ann Lee" is valid and "Ann1"
    // is not.
    val regex = Regex("[\\d\\W&&[^\\s]]")
    val matchResult = regex.find(inputString)
    return matchResult == null
}

@JvmName("isStringValidOf")
fun String.isStringValid(): Boolean = isStringValid(this)

/**
 * Every comma becomes a newline, so "a,b" gives "a\nb"; on an exception, the error is logged and
 * the input is returned unchanged.
 */
fun replaceCommaWithNewLine(inputString : String) : String {
    return try {
        inputString.replace(",", "\n")

    } catch (ex: Exception) {
        ex.toString().toLogE()
        inputString
    }
}

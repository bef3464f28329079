package io.github.drasanix.qrcode.internals

import io.github.drasanix.qrcode.QRCodeDataType

/**
 * Base for one QR data segment: subclasses write their bits into a BitBuffer and report their
 * length, and getLengthInBits gives the width of the length field.
 */
abstract class QRData (
    val dataType: QRCodeDataType,
    val data: String,
) {

    abstract fun write(buffer: BitBuffer)
    abstract fun length(): Int

    fun getLengthInBits(type: Int): Int {
        val defaultLengthBits = 8
        val defaultAlphaNumLengthBits = 9
        val defaultNumberLengthBits = 10

        // The width depends on the band that type falls in and on dataType. For example, type 12
        // gives 12 bits with NUMBERS and 16 bits with DEFAULT, while type 0 or 41 throws.
        return when (type) {
            in 1..9 -> when (dataType) {
                QRCodeDataType.NUMBERS -> defaultNumberLengthBits
                QRCodeDataType.UPPER_ALPHA_NUM -> defaultAlphaNumLengthBits
                QRCodeDataType.DEFAULT -> defaultLengthBits
            }
            in 10..26 -> when (dataType) {
                QRCodeDataType.NUMBERS -> 12
                QRCodeDataType.UPPER_ALPHA_NUM -> 11
                QRCodeDataType.DEFAULT -> 16
            }
            in 27..40 -> when (dataType) {
                QRCodeDataType.NUMBERS -> 14
                QRCodeDataType.UPPER_ALPHA_NUM -> 13
                QRCodeDataType.DEFAULT -> 16
            }
            else -> throw IllegalArgumentException("'type' must be greater than 0 and cannot be greater than 40: $type")
        }
    }
}

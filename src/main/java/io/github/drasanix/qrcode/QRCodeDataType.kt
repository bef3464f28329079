package io.github.drasanix.qrcode

/** The kinds of QR data segment that QRData sizes its character count for. */
enum class QRCodeDataType {
    NUMBERS,
    UPPER_ALPHA_NUM,
    DEFAULT
}

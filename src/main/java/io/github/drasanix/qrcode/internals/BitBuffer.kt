package io.github.drasanix.qrcode.internals

/** Target of QRData.write. */
class BitBuffer

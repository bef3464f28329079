package io.github.drasanix.qrcode.internals

/**
 * Arithmetic in GF(256) with the QR code field polynomial x^8 + x^4 + x^3 + x^2 + 1 (0x11D):
 * gexp(n) is 2^n in the field, glog is its inverse.
 */
internal object QRMath {
    private val expTable = IntArray(256)
    private val logTable = IntArray(256)

    init {
        var value = 1
        for (i in 0 until 255) {
            expTable[i] = value
            logTable[value] = i
            value = value shl 1
            if (value > 255) value = value xor 0x11D
        }
        expTable[255] = expTable[0]
    }

    fun glog(n: Int): Int {
        require(n >= 1) { "glog($n)" }
        return logTable[n]
    }

    fun gexp(n: Int): Int = expTable[Math.floorMod(n, 255)]
}

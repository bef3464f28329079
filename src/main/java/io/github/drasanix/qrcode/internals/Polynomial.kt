/*
 * Holds polynomial coefficients with the highest power first, and multiplies and divides them
 * using QRMath's glog and gexp.
 */
package io.github.drasanix.qrcode.internals

class Polynomial(num: IntArray, shift: Int = 0) {
    private val data: IntArray

    init {
        /**
         *     a * x^2 + b * x^1 + c * x^0
         *     has this: num : [a, b, c]
         */
        val data = IntArray((num.indexOfFirst { it != 0 }.coerceAtLeast(0)).let { offset ->
            num.size - offset + shift
        })

        // Leading zeros are dropped and shift zero terms are appended: num [0,0,3,5] with shift 2
        // gives [3,5,0,0]. An all-zero array has no nonzero index, so -1 is coerced to 0 and the
        // whole array is kept.
        val offset = num.indexOfFirst { it != 0 }.coerceAtLeast(0)
        arraycopy(num, offset, data, 0, num.size - offset)
        this.data = data
    }

    private fun arraycopy(
        src: IntArray,
        srcPos: Int,
        dest: IntArray,
        destPos: Int,
        length: Int
    ) {
        for (i in 0 until length) {
            dest[destPos + i] = src[srcPos + i]
        }
    }

    fun getData(): IntArray {
        return data
    }

    fun get(index: Int): Int {
        return data[index]
    }

    fun len() = data.size

    fun multiply(other: Polynomial): Polynomial {
        // The product of polynomials with lengths 3 and 2 has 3+2-1 = 4 coefficients.
        val data = IntArray((len() + other.len() - 1)) { 0 }

        for (i in 0 until len()) {
            for (j in 0 until other.len()) {
                // Each coefficient product adds the two glog values and maps the sum back through
                // gexp; terms for the same power are combined with XOR.
                data[i + j] = data[i + j] xor QRMath.gexp(QRMath.glog(get(i)) + QRMath.glog(other.get(j)))
            }
        }

        return Polynomial(data)
    }

    fun mod(other: Polynomial): Polynomial {
        return if (len() - other.len() < 0) {
            this
        } else {
            // ratio scales the divisor so that its leading term lines up with this one.
            val ratio = QRMath.glog(get(0)) - QRMath.glog(other.get(0))

            val newData = data.copyOf(data.size)

            // The scaled divisor is XORed into the front of a copy. When the leading term becomes
            // zero, the constructor strips it, and recursion continues until the polynomial is
            // shorter than the divisor and is returned.
            for ((i, value) in other.data.withIndex()) {
                newData[i] = newData[i] xor QRMath.gexp(QRMath.glog(value) + ratio)
            }

            return Polynomial(newData).mod(other)
        }
    }
}

// Stand-in for Tink's EllipticCurves (Tink is not a dependency): the NIST P-256 curve and the decoding of an
// uncompressed point on it.
package com.google.crypto.tink.subtle

import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.GeneralSecurityException
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint

object EllipticCurves {
    enum class CurveType(val stdName: String) { NIST_P256("secp256r1") }

    enum class PointFormatType { UNCOMPRESSED }

    fun getCurveSpec(curve: CurveType): ECParameterSpec =
        AlgorithmParameters.getInstance("EC").run {
            init(ECGenParameterSpec(curve.stdName))
            getParameterSpec(ECParameterSpec::class.java)
        }

    /** An uncompressed point is 0x04 followed by x and y, each as long as the field. */
    fun pointDecode(curve: CurveType, format: PointFormatType, encoded: ByteArray?): ECPoint {
        val size = (getCurveSpec(curve).curve.field.fieldSize + 7) / 8
        if (encoded == null || encoded.size != 2 * size + 1 || encoded[0] != 4.toByte()) throw GeneralSecurityException("invalid point format")
        return ECPoint(BigInteger(1, encoded.copyOfRange(1, size + 1)), BigInteger(1, encoded.copyOfRange(size + 1, encoded.size)))
    }
}

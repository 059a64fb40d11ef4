package image.decoder

import V2.j
import V2.k_2
import X2.i_2
import g3.n_2

/**
 * Decodes the source as SVG when the mime type is `image/svg+xml`. Otherwise it performs a signature check:
 * the source has to start with the signature prefix and contain the signature tag within the first 1024 bytes.
 */
internal class SvgAwareDecoderFactory : j {

    override fun a(
        result: i_2,
        options: n_2,
    ): k_2? {
        val mimeType = result.b
        val source = result.a

        // The SVG mime type is trusted as is, so the signature checks run only for other mime
        // types.
        if (mimeType != "image/svg+xml") {
            val bufferedSource = source.q0()
            val hasSvgSignature = bufferedSource.n(
                0L,
                SvgSignatures.prefix
            )
            // A null result means this factory does not decode the source.
            if (!hasSvgSignature) {
                return null
            }

            val signature = SvgSignatures.tag
            val signatureBytes = signature.a
            // An empty tag is rejected up front because the loop reads its first byte.
            if (signatureBytes.size <= 0) {
                throw IllegalArgumentException("bytes is empty")
            }
            var index = 0L
            var found = false

            // The bound keeps the scan inside the first 1024 bytes; for example, a 4-byte tag
            // keeps index below 1020.
            while (index < 1024L - signatureBytes.size) {
                index = bufferedSource.Y(
                    signatureBytes[0],
                    index,
                    1024L - signatureBytes.size
                )

                // A result of -1 ends the check without a decoder.
                if (index == -1L) {
                    return null
                }

                if (bufferedSource.n(index, signature)) {
                    found = true
                    break
                }
                // Step one past the rejected position so the next pass starts after it.
                index++
            }

            if (!found) {
                return null
            }
        }

        return SvgDecoder(source, options)
    }

}

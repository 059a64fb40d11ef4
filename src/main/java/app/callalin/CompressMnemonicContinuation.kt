package app.callalin

import app.dispatch.DeepLink
import app.dispatch.UrlUtils
import app.links.CallaLinUrls
import app.parsing.UrlParser
import app.paths.UrlPaths

class CompressMnemonicContinuation(
    owner: MnemonicDependencies,
    entropy: String
) {
    val entropy: String
    val owner: MnemonicDependencies

    init {
        this.entropy = entropy
        this.owner = owner
    }

    suspend operator fun invoke(): DeepLink {
        // Compression runs before any URL work, so a compressor failure propagates and no link is
        // built.
        val entropy2 =
            owner.mnemonicCompressor.compress(entropy)
        val urlBuilder =
            UrlParser.parse(
                CallaLinUrls.cashHostUrl
            )
        // Fall back to the root path when the base URL has none
        if (UrlPaths.encodedPath(urlBuilder)
                .length == 0
        ) {
            urlBuilder.setPathSegments(
                arrayListOf(
                    UrlUtils.createPathSegment(
                        3,
                        "/"
                    )
                )
            )
        }
        // The compressed entropy becomes the link's value on the cash host URL.
        urlBuilder.setEncodedValue(UrlUtils.createValue(entropy2))
        return urlBuilder.build()
    }
}

/*
 * Builds the deep link for a burner mnemonic: the owner's MnemonicCompressor compresses the held
 * text, and the result goes into the fragment of the cash host URL, whose empty path is first set
 * to "/".
 */
package app.callalin

import app.dispatch.DeepLink
import app.deeplink.CallaLin as CallaLinUrls
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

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
        val entropy2 =
            owner.mnemonicCompressor.compress(entropy)
        val urlBuilder =
            URLBuilder(
                CallaLinUrls.cashHostUrl.url
            )
        // Fall back to the root path when the base URL has none
        if (urlBuilder.encodedPath
                .length == 0
        ) {
            urlBuilder.encodedPath =
                "/"
        }
        // The fragment replaces any fragment the base URL had.
        urlBuilder.encodedFragment = entropy2
        return DeepLink(urlBuilder.buildString())
    }
}

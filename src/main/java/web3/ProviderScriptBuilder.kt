/*
 * Builds the JavaScript that connects a page to the native bridge and announces the wallet
 * provider. It reads the current network and account once, loads and Base64-encodes the logo on
 * the IO dispatcher, then puts these values into a self-invoking script. WebViewInjector evaluates
 * the result after provider.js.
 */
package web3

import app.account.sync.AccountProvider
import app.coroutines.DispatcherProvider
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import lottie.events.NetProvider

class ProviderScriptBuilder(
    val dispatchers: DispatcherProvider,
    private val accountProvider: AccountProvider,
    private val netProvider: NetProvider,
) {
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun buildInjectionScript(): String {
        // first() suspends until the flow emits and keeps only that value, so a later network
        // change needs a rebuilt script.
        val currentNetwork = netProvider.network.first()
        // Chain ids become lower-case hex with a 0x prefix: 1 gives "0x1" and 137 gives "0x89".
        val chainIdSnippet = "0x${currentNetwork.chainId.toString(radix = 16)}"
        // A null anywhere along the chain makes the whole snippet null.
        val addressSnippet = accountProvider.accountFlow.first()?.address?.toHexString()

        // Reading the bundled SVG is file I/O, so it runs on the IO dispatcher and only the
        // encoded string comes back.
        val logo = withContext(dispatchers.ioDispatcher()) {
            Base64.Default.encode(
                resources.ResourceReader.instance.read(
                    "composeResources/com.opera.velmerix.ui.web3.generated.resources/drawable/velmerix-logo.svg"
                )
            )
        }

        // The SVG media type prefix turns the Base64 text into a data URL that the page can use as
        // an image without another request.
        val providerInfo = ProviderInfo(icon = "data:image/svg+xml;base64,$logo")

        // The address is also placed unquoted, so a missing address yields `null ? ... : undefined`
        return """
        // Package all injection code into an anonymous function and call it,
        // this way we don't leak any temporary variables into the dom
        (function () {
            const bridge = this._mp_;
            const browser = {
                request(payload, payloadId, name) {
                    bridge.request(JSON.stringify(payload), payloadId);
                }
            };

            const provider = _MP_.Provider.inject(browser);

            // EIP-6963, code to run whenever a Mini App requests the provider.
            function announceProvider() {
              const info = {
                uuid: "${providerInfo.uuid}",
                name: "${providerInfo.name}",
                icon: "${providerInfo.icon}",
                rdns: "${providerInfo.rdns}"
              };

              window.dispatchEvent(
                new CustomEvent("eip6963:announceProvider", {
                  detail: Object.freeze({ info, provider }),
                })
              );
            }

            window.addEventListener(
              "eip6963:requestProvider",
              (event) => { announceProvider() }
            );

            // emit state updates
            const addressParam = $addressSnippet ? "$addressSnippet" : undefined;
            window.ethereum.emit(
              "stateInitialized",
              { address: addressParam, chainId: "$chainIdSnippet" }
            );

            window.addEventListener("message", (event) => {
                bridge.event(JSON.stringify(event.data));
            });

            announceProvider();
        })();"""
    }
}

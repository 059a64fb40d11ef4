package app.inject

import Bb.DefaultContentTypes
import Bb.ExtraContentTypes
import Hb.PolicyInstaller
import app.di2.ModuleDefinitions2
import app.net.NetPlugins
import app.ui.isDebugBuild
import hd.ApiClient
import jb.HttpClientBuilder
import rb.InstallConfig
import rb.PluginKeys
import wb.FeatureKeys

/**
 * Configuration block for the HTTP client: kind 0 registers [client] for two content types,
 * any other kind installs the client plugins.
 *
 * @property client The instance registered for the content types.
 */
class HttpClientConfigurator(
    private val client: ApiClient,
    private val kind: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val ioConfig = p1 as InstallConfig
            val contentType = DefaultContentTypes.value
            // The same client is registered for both content type sets; dropping either call drops
            // handling of those types.
            PolicyInstaller.install(ioConfig, client, contentType)
            PolicyInstaller.install(ioConfig, client, ExtraContentTypes.value)
            Unit
        }
        else -> {
            val httpBuilder = p1 as HttpClientBuilder
            val client = this.client

            // Kind 0 of this class is reused as the config block for this plugin, so both branches
            // share client.
            httpBuilder.install(PluginKeys.backgroundTimeoutPlugin, HttpClientConfigurator(client, 0))

            httpBuilder.install(FeatureKeys.featureController, ModuleDefinitions2(9))

            // Installed only in debug builds on platforms other than Android
            if (isDebugBuild() && BuildConstants.platform != Platform.ANDROID) {
                httpBuilder.install(NetPlugins.platformAdaptersPlugin, ModuleDefinitions2(10))
            }
            // invoke is typed to return Any, so Unit is returned explicitly.
            Unit
        }
    }
}

/*
 * Holds shared gRPC setup: three identifier keys and a lazily built product name, all created once
 * when the class loads, plus a factory for the Ktor-based gRPC client.
 */
package app.rpc;

import kotlinx.coroutines.CoroutineScope;
import Gc.ScopeUtils;

import app.auth.WalletScreens;
import app.coroutines.DispatcherProvider;
import app.di2.ModuleDefinitions2;
import app.ui.util3.UiHelpers;
import ce.LazyValue;
import ee.Identifier;
import jb.HttpClient;
import u2.KoinHelper;

public abstract class ApiConfig {
    public static final Identifier productionKey = UiHelpers.createIdentifier("production");
    public static final Identifier stagingKey = UiHelpers.createIdentifier("staging");
    public static final Identifier clientInfoProductNameKey = UiHelpers.createIdentifier("client-info-product-name");
    public static final LazyValue productName = WalletScreens.buildModule(new ModuleDefinitions2(2));

    public static final KtorGrpcClient createClient(CoroutineScope scope, DispatcherProvider dispatcherProvider, HttpClient httpClient, String host) {
        // The client runs on the given scope plus the CPU dispatcher. Its address places host
        // between an https prefix and port 443, so host must be a bare name with no scheme or
        // port.
        return new KtorGrpcClient(ScopeUtils.plus(scope, dispatcherProvider.getCpuDispatcher()), httpClient, KoinHelper.concat("https://", host, ":443"));
    }
}

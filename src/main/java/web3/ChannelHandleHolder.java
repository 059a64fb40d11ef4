package web3;

import app.coroutines.DispatcherProvider;
import app.intent.BackupStatus;
import app.intent.UrlOpener;
import app.webview.RequestInterceptorHandler;
import app.webview.SharedStateHolder;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;

/**
 * Holds one Scope store, fixed at construction.
 */
public final class ChannelHandleHolder {
    public final Scope store;

    public ChannelHandleHolder(Scope store) {
        this.store = store;
    }

    /**
     * The web view client of one web3 screen: the provider script, the remote external-link rules and the opener from
     * the store, with the screen's withdraw-redirect delegate and its request interceptor.
     */
    public final WalletWebViewClient create(Web3RequestInterceptor.SigningDelegate signingDelegate, RequestInterceptorHandler requestInterceptor) {
        return new WalletWebViewClient(
            store.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
            store.get(Reflection.getOrCreateKotlinClass(ProviderScriptBuilder.class), null, null),
            store.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null),
            new Web3RequestInterceptor(
                store.get(Reflection.getOrCreateKotlinClass(FirebaseConfigHolder.class), null, null),
                (UrlOpener) store.get(Reflection.getOrCreateKotlinClass(BackupStatus.class), null, null),
                signingDelegate),
            store.get(Reflection.getOrCreateKotlinClass(SharedStateHolder.class), null, null),
            requestInterceptor);
    }
}

/*
 * Builds one SignRequestHandler per web3 screen. It resolves the account provider, dispatcher
 * provider, event reporter and typed-message signing deps from the held Koin scope, then passes
 * the screen's callback last.
 */
package app.wallet.signing;

import app.account.sync.AccountProvider;
import app.analytics.EventReporter;
import app.coroutines.DispatcherProvider;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import web3.PendingRequestRegistry;

public final class ReaderHolder {
    public final Scope source;

    public ReaderHolder(Scope ref) {
        this.source = ref;
    }

    /** The sign handler of one web3 screen, confirming through that screen's [uiCallback]. */
    public final SignRequestHandler create(PendingRequestRegistry uiCallback) {
        // The scope is queried on every create call, with no qualifier and no parameters. The
        // argument order must match SignRequestHandler's constructor.
        return new SignRequestHandler(
            source.get(Reflection.getOrCreateKotlinClass(AccountProvider.class), null, null),
            source.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null),
            source.get(Reflection.getOrCreateKotlinClass(EventReporter.class), null, null),
            source.get(Reflection.getOrCreateKotlinClass(TypedMessageSigningDeps.class), null, null),
            uiCallback);
    }
}

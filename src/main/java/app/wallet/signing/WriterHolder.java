/*
 * Builds one TransactionRequestHandler per web3 screen. It resolves nine dependencies from one
 * Koin scope, among them the account provider, token DAO, transaction creator and sender, money
 * formatter and provider bridge, then adds the screen's callback last.
 */
package app.wallet.signing;

import app.account.sync.AccountProvider;
import app.coroutines.DispatcherProvider;
import app.fees.TransactionCreator;
import app.fees.TransactionSender;
import app.store.TokenDao;
import app.wallet.MnemonicValidator;
import currency.MoneyFormatter;
import kotlin.jvm.internal.Reflection;
import lottie.events.NetProvider;
import org.koin.core.scope.Scope;
import web3.PendingRequestRegistry;

public final class WriterHolder {
    /**
     * The Koin scope that every dependency of each created handler is resolved from.
     */
    public final Scope source;

    public WriterHolder(Scope ref) {
        this.source = ref;
    }

    /** The transaction handler of one web3 screen, confirming through that screen's [uiCallback]. */
    public final TransactionRequestHandler create(PendingRequestRegistry uiCallback) {
        // Each create call queries the scope again, with no qualifier and no parameters. The
        // arguments follow TransactionRequestHandler's constructor order, so any change there must
        // be mirrored here.
        return new TransactionRequestHandler(
            source.get(Reflection.getOrCreateKotlinClass(AccountProvider.class), null, null),
            source.get(Reflection.getOrCreateKotlinClass(TokenDao.class), null, null),
            source.get(Reflection.getOrCreateKotlinClass(MnemonicValidator.class), null, null),
            source.get(Reflection.getOrCreateKotlinClass(NetProvider.class), null, null),
            source.get(Reflection.getOrCreateKotlinClass(DispatcherProvider.class), null, null),
            source.get(Reflection.getOrCreateKotlinClass(TransactionCreator.class), null, null),
            source.get(Reflection.getOrCreateKotlinClass(TransactionSender.class), null, null),
            source.get(Reflection.getOrCreateKotlinClass(MoneyFormatter.class), null, null),
            source.get(Reflection.getOrCreateKotlinClass(ProviderBridge.class), null, null),
            uiCallback);
    }
}

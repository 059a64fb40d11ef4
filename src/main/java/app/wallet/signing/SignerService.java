package app.wallet.signing;

import app.account.sync.Account2;
import app.params.HeaderBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * execute takes the account plus a continuation, so it may suspend.
 */
public interface SignerService {
    HeaderBuilder getParams();

    MessageData getMessageData();

    Object execute(Account2 account, ContinuationImpl continuation);
}

/*
 * Suspend lambda that writes one BackupAccount into a StorageEditor, using the owning
 * BackupStorage's backupAccountConverter. create copies the captured account and storage into a
 * fresh instance and stores the editor argument in value. invoke calls create, then runs
 * invokeSuspend at once with Unit. invokeSuspend returns without suspending: it passes the
 * incoming result through throwIfFailed, then delegates to BackupPrefsHelpers.writeBackupAccount
 * and returns Unit.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.SuspendLambda;

import continuation.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import storage.StorageEditor;

import app.account.sync.BackupAccount;
import app.account.sync.JsonProvider;

import app.proto.WalletScreenUtils;

public final class ApplyBlock extends SuspendLambda implements Function2 {
    public final BackupAccount $account;
    public Object value;
    public final BackupStorage this$0;

    public ApplyBlock(BackupAccount backupAccount, BackupStorage backupStorage, Continuation continuation) {
        super(2, continuation);
        this.$account = backupAccount;
        this.this$0 = backupStorage;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyBlock applyBlock = new ApplyBlock(this.$account, this.this$0, continuation);
        applyBlock.value = obj;
        return applyBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // The first argument must be a StorageEditor, or this cast throws ClassCastException
        // before anything is written.
        ApplyBlock applyBlock = (ApplyBlock)create((StorageEditor)obj, continuation);
        Unit unit = Unit.INSTANCE;
        return applyBlock.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        WalletScreenUtils.throwIfFailed(obj);
        StorageEditor value = (StorageEditor)this.value;
        BackupPrefsHelpers helpers = BackupPrefsStore.HELPERS;
        JsonProvider converter = this.this$0.backupAccountConverter;
        BackupPrefsHelpers.writeBackupAccount(value, this.$account, converter);
        return Unit.INSTANCE;
    }
}

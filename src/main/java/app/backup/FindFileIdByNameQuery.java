/*
 * Looks up a file in the Drive appDataFolder space by exact name and yields the id of the first
 * match, or null when there is none. Calling invoke builds a fresh copy through create and runs
 * invokeSuspend on it. That method builds a Drive client from the owner and runs one blocking list
 * request, so it finishes without suspending. An IOException from the request escapes unchecked
 * through sneakyThrow.
 */
package app.backup;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend: find the Drive file ID for a file by name in appDataFolder.
 * Returns null if the file doesn't exist.
 */
public final class FindFileIdByNameQuery extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DriveBackupRepository owner;
    public final String fileName;

    public FindFileIdByNameQuery(DriveBackupRepository owner, String fileName, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FindFileIdByNameQuery(owner, fileName, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FindFileIdByNameQuery) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.proto.WalletScreenUtils.throwIfFailed($result);
        Drive service = owner.buildDriveService();
        FileList result;
        try {
            Drive.Files.List listReq = service.files().list();
            listReq.setSpaces("appDataFolder");
            // Backslashes are escaped before quotes, so the backslash added for a quote is not
            // doubled again; O'Brien becomes name='O\'Brien'.
            listReq.setQ("name='" + escapeQueryValue(fileName) + "'");
            // Only each file's id is requested, since nothing else is read.
            listReq.setFields("files(id)");
            result = listReq.execute();
        } catch (IOException e) {
            throw FindFileIdByNameQuery.<RuntimeException>sneakyThrow(e);
        }
        // If several files share the name, the first one in the returned list wins.
        if (result.getFiles().size() > 0) {
            return result.getFiles().get(0).getId();
        }
        return null;
    }

    // Escapes a value for use inside a single-quoted Drive query string.
    private static String escapeQueryValue(String value) {
        // A null name is passed through as null.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    // Rethrows a checked exception unchanged, as the suspend body does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is erased, so the original checked exception is thrown without wrapping.
        // The RuntimeException return type only lets callers write throw.
        throw (T) t;
    }
}

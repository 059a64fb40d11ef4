/*
 * Serializes o into the file at path through a sink, unless the closed flag is already set.
 */
package app.storage

import java.io.RandomAccessFile
import rd.A_2
import rd.b_2
import rd.v_2
import rd.w_2

class FileWriteJob(
    fileSystem: w_2,
    path: A_2,
    serializer: Address2,
) : ActionParams(fileSystem, path, serializer) {


    override suspend fun write(o: Any?) {
        if (closed.value.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        v_2(true, RandomAccessFile(path.f(), "rw")).use { handle ->
            b_2.b(v_2.c(handle)).use { sink ->
                serializer.writeTo(o, sink)
                // handle.flush runs while the sink is still open, before use closes the sink and
                // then the handle.
                handle.flush()
            }
        }
    }
}

/*
 * Three page operations in continuation-passing form; each takes the caller's ContinuationImpl and
 * returns an untyped Object.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface PageSource {
    Object loadPage(Object handle, ContinuationImpl continuation);
    Object listPages(ContinuationImpl continuation);
    Object deletePage(ContinuationImpl continuation);
}

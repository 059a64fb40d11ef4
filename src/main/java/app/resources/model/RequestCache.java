/*
 * Builds a string key from an entry's b, c and d fields, wraps the deferred and the entry in a P,
 * and passes a c_2 holding the shared cache, the key and the P to H_2.j with the caller's
 * continuation.
 */
package app.resources.model;

import Gc.H_2;

import Od.B_2;
import Od.P;
import Od.c_2;
import Od.z_2;

import text.HashHelper;

import kotlin.text.Regex;

public abstract class RequestCache {
    /**
     * Matches positional format markers such as "%1$s" or "%2$d", capturing the digits.
     */
    public static final Regex FORMAT_PATTERN =
            new Regex("%(\\d+)\\$[ds]");
    /**
     * A single static instance built with 10, shared by every fetchCached call.
     */
    public static final N2.e CACHE = new N2.e(10);

    public static final Object fetchCached(z_2 entry, B_2 deferred,
            gc.ContinuationImpl continuation) {
        // cache key has the form "<b>/<c>-<d>"
        StringBuilder sb = HashHelper.builder(entry.b, "/");
        sb.append(entry.c);
        sb.append("-");
        sb.append(entry.d);
        // For example, b "en", c "strings" and d "x" give the key "en/strings-x".
        String key = sb.toString();

        P payload = new P(deferred, entry, null);
        N2.e cache = CACHE;
        // Throws if the cache is null before any work starts.
        cache.getClass();
        return H_2.j(new c_2(cache, key, payload, null), continuation);
    }
}

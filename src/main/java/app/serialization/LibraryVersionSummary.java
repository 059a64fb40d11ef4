/*
 * Builds a version text made of space-separated "name/version" entries. The text from the
 * constructor set is fixed at construction, and toDisplayString appends the entries currently held
 * in a shared HashSet inside a TypeTaggedHolder.
 */
package app.serialization;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSummary {

    public final String versionsText;
    public final TypeTaggedHolder store;

    public LibraryVersionSummary(Set<LibraryVersion> set, TypeTaggedHolder typeTaggedHolder) {
        // Computed once, so changes made to the passed set after construction never show in
        // versionsText.
        this.versionsText = joinVersions(set);
        this.store = typeTaggedHolder;
    }

    /**
     * Entries follow the set's iteration order. For example, {a/1, b/2} gives "a/1 b/2", and an
     * empty set gives "".
     */
    public static String joinVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            // A space is added only between entries, never after the last one.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String toDisplayString() {
        TypeTaggedHolder typeTaggedHolder = this.store;
        Set<LibraryVersion> registered;
        // The lock is the HashSet object itself. unmodifiableSet returns a read-only view, not a
        // copy, so later changes to the HashSet show through it.
        synchronized ((HashSet) typeTaggedHolder.value) {
            registered = Collections.unmodifiableSet((HashSet<LibraryVersion>) typeTaggedHolder.value);
        }
        // With nothing registered, the result is exactly the constructor text, with no trailing
        // space added.
        if (registered.isEmpty()) {
            return this.versionsText;
        }
        StringBuilder sb = new StringBuilder().append(this.versionsText).append(' ');
        // The registered set is read again under its lock before joining.
        Set<LibraryVersion> current;
        synchronized ((HashSet) typeTaggedHolder.value) {
            current = Collections.unmodifiableSet((HashSet<LibraryVersion>) typeTaggedHolder.value);
        }
        return sb.append(joinVersions(current)).toString();
    }
}

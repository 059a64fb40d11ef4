/*
 * Serializable argument pair made of a long id and a boolean asReceipt, with value equality over
 * both fields.
 */
package app.prilevo;

@kotlinx.serialization.Serializable
public final class Args2 {
    public static final ArgsCompanion Companion = new ArgsCompanion();
    public final long id;
    public final boolean asReceipt;

    // Deserialization constructor: bit 0 of seen marks id, bit 1 marks asReceipt.
    public Args2(int seen, long id, boolean asReceipt) {
        // A missing id (bit 0 clear) is reported through the serialization plugin helper. The
        // throw null after it is never reached, because that helper always throws.
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, CallaLinShareArgsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // asReceipt is optional. With seen = 1 it becomes false whatever value was passed; with
        // seen = 3 it keeps the passed value.
        if ((seen & 2) == 0) {
            this.asReceipt = false;
        } else {
            this.asReceipt = asReceipt;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Args2)) {
            return false;
        }
        Args2 args = (Args2) obj;
        return this.id == args.id && this.asReceipt == args.asReceipt;
    }

    @Override
    public int hashCode() {
        // Combines both fields with the usual 31 multiplier, consistent with equals.
        return (Long.hashCode(this.id) * 31) + Boolean.hashCode(this.asReceipt);
    }

    @Override
    public String toString() {
        return "Args(id=" + this.id + ", asReceipt=" + this.asReceipt + ')';
    }

    /**
     * Constructor for direct use; here both values are required and no defaults apply.
     */
    public Args2(long id, boolean asReceipt) {
        this.id = id;
        this.asReceipt = asReceipt;
    }
}

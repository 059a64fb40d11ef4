// Stands in for kotlin's Result helpers (ResultKt) under their short compiled name; hands on to kotlin.ResultKt.
package wc;

public final class x_2 {
    private x_2() {
    }

    /** throwOnFailure: throws the exception of a failed result value. */
    public static void Q(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createFailure: the result value holding an exception. */
    public static Object y(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

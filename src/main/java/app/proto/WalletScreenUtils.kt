@file:JvmMultifileClass
@file:JvmName("WalletScreenUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.proto

/**
 * Only a Result.Failure is thrown on; any other value, null included, returns normally.
 */
fun throwIfFailed(value: Any?) {
    if (value is Result.Failure) {
        throw value.exception
    }
}

fun createFailure(exception: Throwable): Any = Result.Failure(exception)

// Stands in for kotlinx-coroutines-play-services' Task.await under a renamed package: the Task stand-in is always finished, so its result is returned or its failure thrown.
package tasks

suspend fun <T> com.google.android.gms.tasks.Task<T>.await(): T {
    exception?.let { throw it }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

package app.settings3

import kotlinx.coroutines.CoroutineScope

/** Clears the cache, invokes the owner's done handler when clearing failed, and returns the result. */
class ClearCacheCoroutine(
  val owner: CacheController
) : suspend (CoroutineScope) -> Result<Unit> {
  override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
    val result = owner.clearCache()
    // done is called only when clearing failed; the failure is returned, not thrown, and success
    // does not call done here.
    if (result.exceptionOrNull() != null) {
      owner.done()
    }
    return result
  }
}

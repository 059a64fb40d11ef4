/*
 * Keeps a TokenPair in a DataStore and fills in its tokens from a service that is obtained lazily.
 * sendCode saves the credential and projectId, and requestTokens then validates them, calls the
 * service method for the current platform and writes the returned tokens back. logIn and
 * refreshTokens log failures and return null instead of a Result.
 */
package mobileauth

import co.touchlab.kermit.Logger
import app.inject.Platform
import app.platform.currentPlatform

internal class MobileAuthRepositoryImpl(
    private val repository: DataStoreHolder,
    private val service: Lazy<MobileAuthRepository>
) : AuthRepository {
    suspend fun sendCode(credential: String, projectId: String): Result<TokenPair> {
        // updateData returns the value as stored after the change, so requestTokens receives the
        // persisted pair, including any earlier tokens.
        val tokenPair = repository.dataStore.updateData {
            it.copy(credential = credential, projectId = projectId)
        }
        return requestTokens(tokenPair)
    }

    // Exchanges the stored credential for new tokens and persists them.
    suspend fun requestTokens(tokenPair: TokenPair): Result<TokenPair> {
        // Fails before any service call; a blank value is an empty or whitespace-only one.
        if (tokenPair.credential.isBlank() || tokenPair.projectId.isBlank()) {
            return Result.failure(IllegalArgumentException("Credential or projectID is missing"))
        }
        // Android sends both credential and projectId, while iOS sends only the credential; either
        // result must provide accessToken and refreshToken.
        val pair = when (currentPlatform) {
            Platform.ANDROID -> this.service.value.loginWithGoogle(tokenPair.credential, tokenPair.projectId)
            Platform.IOS -> this.service.value.getVerificationMethods(tokenPair.credential)
        }
        // A service failure is passed through unchanged and leaves the stored tokens as they were.
        pair.exceptionOrNull()?.let { return Result.failure(it) }
        val pairResponse = pair.getOrThrow()
        return Result.success(repository.dataStore.updateData {
            it.copy(accessToken = pairResponse.accessToken, refreshToken = pairResponse.refreshToken)
        })
    }

    suspend fun logIn(tokenPair: TokenPair): TokenPair? {
        val pair = requestTokens(tokenPair)
        val exceptionOrNull = pair.exceptionOrNull()
        if (exceptionOrNull != null) {
            Logger.withTag("MobileAuth").e("Failed to log in to Mobile Auth", exceptionOrNull)
            return null
        }
        return pair.getOrNull()
    }

    suspend fun refreshTokens(method: String): TokenPair? {
        val result = service.value.getBackendStatus(method)
        return when (val resultError = result.exceptionOrNull()) {
            null -> {
                val pairResponse = result.getOrThrow()
                // Only the two tokens are replaced; the saved credential and projectId are kept.
                repository.dataStore.updateData {
                    it.copy(accessToken = pairResponse.accessToken, refreshToken = pairResponse.refreshToken)
                }
            }
            else -> {
                Logger.withTag("MobileAuth").e("Failed to refresh tokens", resultError)
                null
            }
        }
    }
}

/*
 * Passes a waiting-for-code credential's verifier state, with action and mode, to the repository's
 * code verification and returns its result.
 */
package ui.registration

import devmode.phone.BackupRepository

internal class LoadBundleLambda(private val backupRepository: BackupRepository,private val action:String,private val mode: String,private val credential:WaitingForCode) {

    suspend operator fun invoke(): Any? {
        val bundle = credential.verifierState
        return backupRepository.verifyWithCode(action, mode, bundle)
    }
}

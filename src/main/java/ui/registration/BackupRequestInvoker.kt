/*
 * Holds the arguments for one verify call so it can run later; request passes them unchanged to
 * the repository and returns its result.
 */
package ui.registration

import android.os.Bundle
import devmode.phone.BackupRepository
import devmode.phone.PhoneNumberVerifierExtra

internal class BackupRequestInvoker(
  val repository: BackupRepository,
  val phoneNumber: String,
  val from: Bundle,
  val flags: PhoneNumberVerifierExtra,
) {
  suspend fun request(): Any? {
    return repository.verify(
      phoneNumber,
      from,
      flags,
    )
  }
}

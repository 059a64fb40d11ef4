/*
 * Bundles the login button's loading flag with any recoverable error to show.
 */
package signin

import app.backup.RecoverableError

data class LoginButtonState(
  val loading: Boolean,
  val recoverableError: RecoverableError?,
)

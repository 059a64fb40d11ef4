package app.account.sync

/**
 * Initial value of AccountProvider's shared accounts state: marks that the "accounts" table has
 * not been read yet, so readers wait for the first read instead of seeing "no account".
 */
object QuotaContinuation

/*
 * Wraps a set of burner wallets, so wallets with equal mnemonic and chain id appear once.
 */
package backup.cashlinks

data class CashLinksBackup(val burnerWallets: Set<BurnerWallet>) {

}

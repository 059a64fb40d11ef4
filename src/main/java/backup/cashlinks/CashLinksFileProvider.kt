package backup.cashlinks

/** What the synchronizer needs to reach the Drive file of the cash links (see [CashLinksFileProviderImpl]). */
interface CashLinksFileProvider

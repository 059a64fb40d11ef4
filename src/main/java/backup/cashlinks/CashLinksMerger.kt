package backup.cashlinks

/** Handed to the synchronizer, which merges the local and backed-up wallet sets itself. */
class CashLinksMerger

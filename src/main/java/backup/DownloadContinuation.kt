package backup

/** What the Backup screen asks of the stack that holds it: leave it, or show that the cloud storage is full. */
interface DownloadContinuation {
    fun onBack()

    fun onFailure()
}

/*
 * Pairs a backup page source with an optional parsed Backup and space check, as a WalletMarker.
 */
package app.onboarding

import app.backup.PageSource
import app.backup.Backup

data class BackupData2(
    val file: PageSource,
    val data: Backup?,
    val enoughSpace: Boolean?,
) : WalletMarker {
    override fun toString(): String = "BackupData(file=$file, data=$data, enoughSpace=$enoughSpace)"
}

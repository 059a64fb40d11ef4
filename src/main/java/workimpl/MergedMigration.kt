package workimpl

import androidx.room.migration.Migration

/**
 * Automatic schema steps whose classes were merged into one, selected by [kind]: 2 is 13 to 14,
 * 3 is 18 to 19, 4 is 20 to 21, 5 is 21 to 22, 6 is 7 to 8 and 7 is 9 to 10. As with
 * roomgen.VelmeRixAutoMigration, the steps' SQL is not part of this source.
 */
class MergedMigration(val kind: Int) : Migration(START_VERSIONS.getValue(kind), START_VERSIONS.getValue(kind) + 1) {
    private companion object {
        val START_VERSIONS = mapOf(2 to 13, 3 to 18, 4 to 20, 5 to 21, 6 to 7, 7 to 9)
    }
}

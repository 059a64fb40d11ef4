package roomgen

import androidx.room.migration.Migration

/**
 * One automatic schema step from [startVersion] to [endVersion]; [index] numbers the step. The
 * step's SQL is not part of this source, so Room's default migrate runs and reports the step as
 * not implemented instead of leaving a half-migrated file.
 */
class VelmeRixAutoMigration(startVersion: Int, endVersion: Int, val index: Int) : Migration(startVersion, endVersion)

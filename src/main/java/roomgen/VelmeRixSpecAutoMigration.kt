package roomgen

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

/**
 * An automatic schema step that ends with [spec]'s post-migration work: kind 0 is the step from
 * 24 to 25 (backup account id), kind 1 the step from 8 to 9 (backup account seed). As with
 * [VelmeRixAutoMigration], the step's SQL is not part of this source.
 */
class VelmeRixSpecAutoMigration(val spec: AutoMigrationSpec, val kind: Int) :
    Migration(if (kind == 0) 24 else 8, if (kind == 0) 25 else 9)

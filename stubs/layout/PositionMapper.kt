// Stands in for Compose UI's PositionCalculator (internal) in compiled form: maps a packed screen offset into local space.
package layout

interface PositionMapper {
    fun mapToLocal(positionOnScreen: Long): Long
}

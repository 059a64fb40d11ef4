// Stands in for Compose foundation's internal Selection: its start and end anchors and whether the handles crossed.
package textselection

data class SelectionRange(val start: AnchorInfo, val end: AnchorInfo, val handlesCrossed: Boolean)

// Stands in for Compose foundation's internal selection CrossStatus enum.
package textselection

enum class CrossStatus { CROSSED, NOT_CROSSED, COLLAPSED }

// Stands in for Compose foundation's SelectionAdjustment (internal in this Compose version): how a selection is adjusted (no member is called).
package common

interface AdjustmentRule

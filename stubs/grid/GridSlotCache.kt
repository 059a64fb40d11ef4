// Stands in for Compose foundation's internal lazy-grid slot cache; hands on the SlotsCalculation it holds.
package grid

import gridslots.SlotsCalculation

class GridSlotCache(val calculation: SlotsCalculation)

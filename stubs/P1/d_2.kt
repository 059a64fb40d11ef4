// Stands in for DataStore's internal Data state (androidx.datastore.core.Data), carrying the value as b.
package P1

class d_2(@JvmField val b: Any?) : c0_2()

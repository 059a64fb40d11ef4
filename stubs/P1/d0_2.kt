// Stands in for DataStore's internal Final state (androidx.datastore.core.Final).
package P1

class d0_2(@JvmField val b: Throwable) : c0_2()

// Stands in for DataStore's internal ReadException state (androidx.datastore.core.ReadException), carrying the read failure as b.
package P1

class V_2(@JvmField val b: Throwable) : c0_2()

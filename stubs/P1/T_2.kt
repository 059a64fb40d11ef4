// Stands in for DataStore's internal UnInitialized state (androidx.datastore.core.UnInitialized).
package P1

object T_2 : c0_2()

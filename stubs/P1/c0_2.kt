// Stands in for DataStore's internal State (androidx.datastore.core.State), which code outside datastore-core can't name; nothing real hands on to it.
package P1

abstract class c0_2

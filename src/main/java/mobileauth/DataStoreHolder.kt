/*
 * Wraps a DataStore of TokenPair values so it can be passed around as one object.
 */
package mobileauth

import androidx.datastore.core.DataStore

public class DataStoreHolder(public val dataStore: DataStore<TokenPair>)

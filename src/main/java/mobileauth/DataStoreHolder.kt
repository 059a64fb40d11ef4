package mobileauth

import P1.Q

/**
 * Wraps the dataStore value so it can be passed around as one holder.
 */
public class DataStoreHolder(public val dataStore: Q)

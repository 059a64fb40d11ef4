/*
 * Holds the remote configs; the wallet web view client reads external link lists from it.
 */
package web3

import firebase.config.FirebaseConfigs

public class FirebaseConfigHolder(val firebaseConfigs: FirebaseConfigs)

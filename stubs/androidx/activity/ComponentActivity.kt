// Stands in for androidx.activity.ComponentActivity under its real name (not served): it is the tree's compiled-name stand-in Z1.x_2.
package androidx.activity

typealias ComponentActivity = Z1.x_2

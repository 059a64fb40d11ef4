package app.fragment

import androidx.compose.runtime.snapshots.SnapshotStateMap

/** The open rows of the licence list by index (DepListItem), a snapshot map so that the rows follow it. */
typealias PaymentApi = SnapshotStateMap<Int, Boolean>

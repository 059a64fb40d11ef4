// Stand-in for Firebase Remote Config interop's RolloutsState (not served): the set of rollout assignments.
package com.google.firebase.remoteconfig.interop.rollouts

class RolloutsState private constructor(val rolloutAssignments: Set<RolloutAssignment>) {
    companion object {
        @JvmStatic
        fun create(assignments: Set<RolloutAssignment>) = RolloutsState(assignments)
    }
}

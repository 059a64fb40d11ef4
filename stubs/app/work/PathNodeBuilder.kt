// Stands in for PathBuilder under a renamed name (the nodes in a field); hands on to the vector.PathBuilder stand-in, which has the same members.
package app.work

/** The (capacity, flag) arguments of the compiled constructor change nothing in the built path. */
class PathNodeBuilder(capacity: Int, flag: Boolean) : vector.PathBuilder()

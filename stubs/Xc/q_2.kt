// Stands in for kotlinx-datetime's internal ParserStructure (compiled name q_2: a = operations, b = followedBy; internal, so not reachable from the served jar).
package Xc

class q_2(@JvmField val a: List<Any?>, @JvmField val b: List<Any?>)

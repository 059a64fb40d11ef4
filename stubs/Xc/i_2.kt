// Stands in for kotlinx-datetime's internal NumberSpanParserOperation (compiled name i_2, a = its consumers; internal, so not reachable from the served jar).
package Xc

class i_2(@JvmField val a: List<Any?>) : p_2

// Stands in for kotlinx-datetime's internal ParserOperation (compiled name p_2; internal, so not reachable from the served jar).
package Xc

interface p_2

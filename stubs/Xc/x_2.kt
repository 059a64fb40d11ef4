// Stands in for kotlinx-datetime's internal UnconditionalModification (compiled name x_2; internal, so not reachable from the served jar).
package Xc

class x_2 : p_2

// Stands in for kotlin's NoWhenBranchMatchedException as compiled code throws it (with a code); hands on to it.
package errors

class MissingBranchException(@JvmField val code: Int) : NoWhenBranchMatchedException()

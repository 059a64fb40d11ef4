// Stands in for a result type of a library that is not known (plain types): an outcome, and the failed one with its error.
package results

interface Outcome

class FailedOutcome(val throwable: Throwable) : Outcome

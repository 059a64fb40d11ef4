// Stands in for Play In-App Review's ReviewException under its compiled name v5.a_2 (not served): a review error code.
package v5

class a_2(val errorCode: Int) : Exception("Review error: $errorCode")

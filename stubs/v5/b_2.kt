// Stands in for Play In-App Review's ReviewInfo under its compiled name v5.b_2 (not served).
package v5

abstract class b_2

// Stands in for Coil's Precision (not served).
package size

enum class Accuracy { EXACT, INEXACT }

// Stands in for the obfuscated RoundedCornerShape type; it is androidx.compose.foundation.shape.RoundedCornerShape.
package I

typealias f_2 = androidx.compose.foundation.shape.RoundedCornerShape

// Stands in for Coil's Dimension (not served): a size edge, either pixels or undefined.
package h3

sealed interface c_2

// Stands in for material3's Typography under a renamed package: the one typography stand-in T.I2_2, handing on to androidx.compose.material3.Typography.
package material

typealias Typography = T.I2_2

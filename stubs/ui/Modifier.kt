// Stands in for Compose UI's Modifier under a renamed package (ui.Modifier); a j0.p_2, handing on to androidx.compose.ui.Modifier.
package ui

interface Modifier : j0.p_2

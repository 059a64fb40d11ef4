/*
 * Holds one shared s_2 instance built with argument 3.
 */
package app.shape

object ShapeDefaults {
    val helper = com.google.firebase.messaging.s_2(3)
}

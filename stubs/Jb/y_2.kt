// Stands in for the logging library's base logger (Kermit's BaseLogger): holds the logger config as b.
package Jb

open class y_2<C>(val b: C)

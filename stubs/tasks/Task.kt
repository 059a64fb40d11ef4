// Stands in for Play services Tasks' Task under a renamed package: hands on to the com.google.android.gms.tasks.Task stand-in.
package tasks

typealias Task = com.google.android.gms.tasks.Task<Any?>

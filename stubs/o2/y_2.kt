// Stands in for Room's RoomDatabase under its compiled short name: hands on to androidx.room.RoomDatabase.
package o2

typealias y_2 = androidx.room.RoomDatabase

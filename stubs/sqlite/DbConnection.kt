// Stands in for androidx.sqlite's connection under a renamed package: hands on to androidx.sqlite.SQLiteConnection.
package sqlite

typealias DbConnection = androidx.sqlite.SQLiteConnection

// Stands in for Room's schema classes under a renamed package: hands on to androidx.room.util.TableInfo and its nested classes.
package tableinfo

typealias TableInfo = androidx.room.util.TableInfo
typealias TableInfoColumn = androidx.room.util.TableInfo.Column
typealias TableInfoForeignKey = androidx.room.util.TableInfo.ForeignKey
typealias TableInfoIndex = androidx.room.util.TableInfo.Index

/** One row of PRAGMA foreign_key_list as Room reads it (its ForeignKeyWithSequence is not public). */
class ForeignKeyMapping(val id: Int, val sequence: Int, val from: String, val to: String)

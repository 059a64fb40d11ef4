package app.analytics

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.data.ByteValue

/**
 * A model data structure that contains the [data] (as an [app.data.ByteValue]) and its
 * [version] used for serialization.
 */
@Entity
public data class EventRecord(
    @PrimaryKey(autoGenerate = true)
    public val serial: Long,
    public val data: ByteValue,
    public val version: Int,
)

/*
 * Abstract Room database base that also acts as a ClockProvider.
 */
package com.opera.velmerix.model.database.room

import androidx.room.RoomDatabase
import database.ClockProvider

abstract class VelmeRixRoomDatabase : RoomDatabase(), ClockProvider

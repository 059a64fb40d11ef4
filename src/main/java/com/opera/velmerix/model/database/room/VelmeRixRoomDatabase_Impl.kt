/*
 * Concrete Room database that builds each DAO or converter lazily and lists the auto migrations.
 * It also names the tables used for invalidation tracking and for clearing, and hands opening over
 * to VelmeRixRoomOpenDelegate, which calls back into initInvalidationTracker. Table names are
 * repeated in createInvalidationTracker and clearAllTables, so a table added or removed must be
 * changed in both lists.
 */
package com.opera.velmerix.model.database.room

import app.account.sync.AccountDao
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.activity2.TransactionConverters
import app.callalin.CallaLinConverters
import app.coroutines2.CampaignDao
import app.model.ContactsDao
import app.analytics.EventDao
import kotlin.reflect.KClass
import app.db.migrations.BackupAccountIdMigration
import app.db.migrations.BackupAccountSeedMigration
import app.ramping.RampingDao
import currency.exchange.ExchangeRateDao
import roomgen.VelmeRixAutoMigration
import database.VelmeRixRoomOpenDelegate
import roomgen.VelmeRixSpecAutoMigration
import app.store.TokenDao
import tokens.TokenDao_Impl
import workimpl.MergedMigration
import works.WorkDao

@Suppress("ktlint:standard:class-naming")
class VelmeRixRoomDatabase_Impl : VelmeRixRoomDatabase() {

    /**
     * Each lazy builds its object on first access, with this database as argument, and returns the
     * same instance afterwards; Kotlin's default lazy is synchronized, so concurrent first reads
     * still create only one.
     */
    val accountDao = lazy { AccountDao(this) }
    val contactsDao = lazy { ContactsDao(this) }
    val historyDao = lazy { TransactionConverters(this) }
    /**
     * The explicit type argument gives the property the declared type TokenDao while the instance
     * is TokenDao_Impl.
     */
    val tokenDao = lazy<TokenDao> { TokenDao_Impl(this) }
    val exchangeRateDao = lazy { ExchangeRateDao(this) }
    val rampingDao = lazy { RampingDao(this) }
    val eventDao = lazy { EventDao(this) }
    val callaLinConverters = lazy { CallaLinConverters(this) }
    val workDao = lazy { WorkDao(this) }
    val campaignDao = lazy { CampaignDao(this) }

    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> {
        // The two spec entries use getValue, which throws NoSuchElementException when Room's spec
        // map lacks BackupAccountSeedMigration or BackupAccountIdMigration, so both must be
        // supplied to the builder; these same classes are returned by
        // getRequiredAutoMigrationSpecClasses.
        return mutableListOf<Migration>(
            VelmeRixAutoMigration(1, 2, 6),
            VelmeRixAutoMigration(2, 3, 11),
            VelmeRixAutoMigration(3, 4, 12),
            VelmeRixAutoMigration(4, 5, 13),
            VelmeRixAutoMigration(5, 6, 14),
            VelmeRixAutoMigration(6, 7, 15),
            MergedMigration(6),
            VelmeRixSpecAutoMigration(autoMigrationSpecs.getValue(BackupAccountSeedMigration::class), 1),
            MergedMigration(7),
            VelmeRixAutoMigration(10, 11, 0),
            MergedMigration(2),
            VelmeRixAutoMigration(14, 15, 1),
            VelmeRixAutoMigration(15, 16, 2),
            VelmeRixAutoMigration(16, 17, 3),
            VelmeRixAutoMigration(17, 18, 4),
            MergedMigration(3),
            VelmeRixAutoMigration(19, 20, 5),
            MergedMigration(4),
            MergedMigration(5),
            VelmeRixAutoMigration(22, 23, 7),
            VelmeRixAutoMigration(23, 24, 8),
            VelmeRixSpecAutoMigration(autoMigrationSpecs.getValue(BackupAccountIdMigration::class), 0),
            VelmeRixAutoMigration(25, 26, 9),
            VelmeRixAutoMigration(26, 27, 10),
        )
    }

    /**
     * Both maps are left empty, so no shadow tables or views are tracked, only the ten tables
     * named below.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = LinkedHashMap<String, String>()
        val viewTables = LinkedHashMap<String, Set<String>>()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "accounts",
            "contacts",
            "history",
            "tokens",
            "rates",
            "rampings",
            "events",
            "cash_links",
            "works",
            "campaigns",
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegate {
        return VelmeRixRoomOpenDelegate(this)
    }

    /** Called by the open delegate's onOpen, which cannot reach the protected member itself. */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun clearAllTables() {
        // Passing true tells Room the schema has foreign keys, so it handles those constraints
        // while it deletes rows from every listed table.
        performClear(true, "accounts", "contacts", "history", "tokens", "rates", "rampings", "events", "cash_links", "works", "campaigns")
    }

    /**
     * Room checks that an instance of each class in this set was provided, and
     * createAutoMigrations looks up exactly these two.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        return mutableSetOf(
            BackupAccountSeedMigration::class,
            BackupAccountIdMigration::class,
        )
    }

    /**
     * Each DAO or converter class maps to an empty list, so none of them needs a type converter
     * registered.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        return mutableMapOf<KClass<*>, List<KClass<*>>>(
            AccountDao::class to emptyList(),
            ContactsDao::class to emptyList(),
            TransactionConverters::class to emptyList(),
            TokenDao::class to emptyList(),
            ExchangeRateDao::class to emptyList(),
            RampingDao::class to emptyList(),
            EventDao::class to emptyList(),
            CallaLinConverters::class to emptyList(),
            WorkDao::class to emptyList(),
            CampaignDao::class to emptyList(),
        )
    }
}

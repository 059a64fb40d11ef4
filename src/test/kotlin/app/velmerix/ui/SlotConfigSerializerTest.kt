package app.velmerix.ui

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The root slot (overlay sheets) is saved and restored through SlotConfigSerializer. */
class SlotConfigSerializerTest {
    private val serializer = SlotConfigSerializer.serializer()

    @Test
    fun withdrawSheetWritesANullCurrencyAndSheetsRoundTrip() {
        val sheet = WithdrawToLocalOrExchangeSheet(isLocalWithdrawAvailable = true, currency = null)
        val encoded = Json.encodeToString(serializer, sheet)
        assertEquals(
            "{\"type\":\"com.opera.velmerix.ui.RootComponent.SlotConfig.WithdrawToLocalOrExchangeSheet\",\"isLocalWithdrawAvailable\":true,\"currency\":null}",
            encoded,
        )
        assertEquals(sheet, Json.decodeFromString(serializer, encoded))
        val deposit = Json.encodeToString(serializer, DepositFromLocalOrExchangeSheet)
        assertEquals(DepositFromLocalOrExchangeSheet, Json.decodeFromString(serializer, deposit))
    }
}

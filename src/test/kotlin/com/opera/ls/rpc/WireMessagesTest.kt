/*
 * Exercises Wire-generated protobuf messages and a generated gRPC client. Each message test
 * encodes through the message's ADAPTER and decodes back, comparing fields or bytes. The client
 * test uses a GrpcClient that records the GrpcMethod it is asked for and then throws, so nothing
 * goes over the network.
 */
package com.opera.ls.rpc

import com.opera.ls.rpc.base.v1.Money
import com.opera.ls.rpc.method_decoder.v1.DecodeMethodRequest
import com.opera.ls.rpc.method_decoder.v1.DecodeMethodResponse
import com.opera.ls.rpc.method_decoder.v1.GrpcMethodDecoderServiceClient
import com.opera.ls.rpc.cash_in_ramp.v1.GetOffersResponse
import com.opera.ls.rpc.cash_in_ramp.v1.Offer
import com.opera.ls.rpc.cash_in_ramp.v1.Ranking
import com.opera.ls.rpc.history.v1.Ramping
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcClientStreamingCall
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcServerStreamingCall
import com.squareup.wire.GrpcStreamingCall
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class WireMessagesTest {

    // Add-cash offers with their ranking and the cashback campaign travel through the ADAPTER.
    @Test
    fun offersResponseRoundTripsThroughAdapter() {
        val response = GetOffersResponse(
            offers = listOf(Offer(url = "https://provider.invalid/checkout", ranking = Ranking(score = 7, hidden = true), cashback = true)),
            cashback_campaign = GetOffersResponse.CashbackCampaign("Cashback", "https://terms.invalid"),
        )
        // Encoding and then decoding checks that the nested messages (Ranking, CashbackCampaign)
        // and the boolean fields survive the round trip.
        val decoded = GetOffersResponse.ADAPTER.decode(GetOffersResponse.ADAPTER.encode(response))
        val offer = decoded.offers.single()
        assertEquals("https://provider.invalid/checkout", offer.url)
        // ranking is nullable, so its fields are read through ?. and compared as boxed Long and
        // Boolean values.
        assertEquals(7L, offer.ranking?.score)
        assertEquals(true, offer.ranking?.hidden)
        assertTrue(offer.cashback)
        // provider was never set, so it comes back null.
        assertNull(offer.provider)
        assertEquals("Cashback", decoded.cashback_campaign?.title)
        assertEquals("https://terms.invalid", decoded.cashback_campaign?.terms_url)
    }

    // proto3 identity omission: defaults are not written, and the forward and reverse writers agree.
    @Test
    fun moneyOmitsDefaultsAndBothWritersAgree() {
        // An all-default Money writes no bytes, so its encoded size is zero.
        assertEquals(0, Money.ADAPTER.encode(Money()).size)
        val money = Money("USD", 12, 345_000_000)
        // Encoding into a Buffer and encodeByteString must give identical bytes, and decoding
        // those bytes must give back an equal Money.
        val forward = Buffer().also { Money.ADAPTER.encode(it, money) }.readByteString()
        assertEquals(forward, Money.ADAPTER.encodeByteString(money))
        assertEquals(money, Money.ADAPTER.decode(forward))
        // a negative units value costs a ten-byte varint
        assertEquals(11, Money.ADAPTER.encodedSize(Money(units = -1)))
    }

    // Tags the client does not know are kept and written back out (history from a newer server).
    @Test
    fun unknownFieldsSurviveRoundTrip() {
        val withUnknown = Ramping.ADAPTER.encodeByteString(Ramping(provider_name = "Ramp")).toByteArray() +
            "f80102".decodeHex().toByteArray() // tag 31, varint 2
        // Decoding keeps the bytes of the unrecognised tag in unknownFields rather than dropping
        // them.
        val decoded = Ramping.ADAPTER.decode(withUnknown)
        assertEquals("Ramp", decoded.provider_name)
        assertEquals("f80102".decodeHex(), decoded.unknownFields)
        // Re-encoding writes the kept bytes back out, so the output equals the input byte for
        // byte.
        assertEquals(withUnknown.toList(), Ramping.ADAPTER.encode(decoded).toList())
    }

    // The method-decoder client asks its GrpcClient for the service path with the generated adapters.
    @Test
    fun methodDecoderClientBuildsServicePath() {
        val methods = mutableListOf<GrpcMethod<*, *>>()
        // An anonymous GrpcClient that records the method passed to newCall and then throws, so no
        // call is ever made.
        val client = object : GrpcClient() {
            override fun <S : Any, R : Any> newCall(method: GrpcMethod<S, R>): GrpcCall<S, R> {
                methods += method
                throw UnsupportedOperationException()
            }
            override fun <S : Any, R : Any> newStreamingCall(method: GrpcMethod<S, R>): GrpcStreamingCall<S, R> = throw UnsupportedOperationException()
            override fun <S : Any, R : Any> newClientStreamingCall(method: GrpcMethod<S, R>): GrpcClientStreamingCall<S, R> = throw UnsupportedOperationException()
            override fun <S : Any, R : Any> newServerStreamingCall(method: GrpcMethod<S, R>): GrpcServerStreamingCall<S, R> = throw UnsupportedOperationException()
        }
        // runCatching swallows the exception thrown by newCall; only the recorded method matters
        // here.
        runCatching { GrpcMethodDecoderServiceClient(client).DecodeMethod() }
        // single() fails if the client was asked for no method or for more than one.
        val method = methods.single()
        // The path joins the proto package, the service name and the method name.
        assertEquals("/method_decoder.v1.MethodDecoderService/DecodeMethod", method.path)
        assertEquals(DecodeMethodRequest.ADAPTER, method.requestAdapter)
        assertEquals(DecodeMethodResponse.ADAPTER, method.responseAdapter)
    }
}

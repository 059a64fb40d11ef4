@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velmerix.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * This is the polymorphic serializer for the sealed MainState.MapSchema. The strings here are the
 * type names written to saved state, so changing one makes configs stored earlier undecodable.
 */
object ConfigSerializers {
    /**
     * Subclasses and serializers are paired by position, so both arrays must keep the same length
     * and order. Object subclasses use ObjectSerializer and carry no fields. The last argument
     * lists class annotations.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<MainState.MapSchema> = SealedClassSerializer<MainState.MapSchema>(
        "com.opera.velmerix.ui.RootComponent.Config",
        MainState.MapSchema::class,
        arrayOf(ActivityList::class, AuthToken::class, CreateCallaLin::class, DisabledPhrase::class, ErrorConfig::class, FundsConfig::class, MainState::class, OnboardingRoute::class, QrRoute::class, RampingDetails2::class, SendConfig::class, SettingsConfig::class, ShareCallaLin::class, SplashRoute::class, SuggestCombinePocketsRoute::class, TransactionReceipt::class, WebConfig::class, Web3Config::class, WhatsNew::class),
        arrayOf(ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.ActivityList", ActivityList, emptyArray()), ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.AuthToken", AuthToken, emptyArray()), ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.CreateCallaLin", CreateCallaLin, emptyArray()), ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.DisabledPhrase", DisabledPhrase, emptyArray()), app.velmerix.ui.ErrorSerializer, app.velmerix.ui.FundsConfigSerializer, app.velmerix.ui.MainConfigSerializer, ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.Onboarding", OnboardingRoute, emptyArray()), ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.Qr", QrRoute, emptyArray()), app.velmerix.ui.RampingDetailsSerializer, app.velmerix.ui.SendSerializer, app.velmerix.ui.SettingsSerializer, app.velmerix.ui.ShareCallaLinSerializer, ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.Splash", SplashRoute, emptyArray()), ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.SuggestCombinePockets", SuggestCombinePocketsRoute, emptyArray()), app.velmerix.ui.TransactionReceiptSerializer, app.velmerix.ui.ConfigWebSerializer, app.velmerix.ui.Web3ConfigSerializer, ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.WhatsNew", WhatsNew, emptyArray())),
        emptyArray(),
    )
}

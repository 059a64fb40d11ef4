/*
 * Builds one sealed-class serializer for RootConfig that picks a subclass serializer by class when
 * encoding and by serial name when decoding. The file-level suppression lets this code reach the
 * library's internal SealedClassSerializer constructor and ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.velmerix.ui

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * This is the polymorphic serializer for the root configs (RootConfig). The strings here are the
 * type names written to saved state, so changing one makes configs stored earlier undecodable.
 */
object ConfigSerializers {
    /**
     * The two arrays pair up by position, so the n-th class is written by the n-th serializer. For
     * example, ErrorConfig is fifth in the class list and ErrorSerializer is fifth in the
     * serializer list. Both arrays hold nineteen entries, and the library rejects lists of unequal
     * length. Object configs get an ObjectSerializer with a fixed name and no annotations, while
     * configs that carry data use their own serializers. The final empty array supplies no class
     * annotations.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<RootConfig> = SealedClassSerializer<RootConfig>(
        "com.opera.velmerix.ui.RootComponent.Config",
        RootConfig::class,
        arrayOf(ActivityList::class, AuthToken::class, CreateCallaLin::class, DisabledPhrase::class, ErrorConfig::class, FundsConfig::class, Main::class, OnboardingRoute::class, QrRoute::class, RampingDetails::class, SendConfig::class, SettingsConfig::class, ShareCallaLin::class, SplashRoute::class, SuggestCombinePocketsRoute::class, TransactionReceipt::class, WebConfig::class, Web3Config::class, WhatsNew::class),
        arrayOf(ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.ActivityList", ActivityList, emptyArray()), ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.AuthToken", AuthToken, emptyArray()), ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.CreateCallaLin", CreateCallaLin, emptyArray()), ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.DisabledPhrase", DisabledPhrase, emptyArray()), app.velmerix.ui.ErrorSerializer, app.velmerix.ui.FundsConfigSerializer, app.velmerix.ui.MainConfigSerializer, ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.Onboarding", OnboardingRoute.INSTANCE, emptyArray()), ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.Qr", QrRoute.INSTANCE, emptyArray()), app.velmerix.ui.RampingDetailsSerializer, app.velmerix.ui.SendSerializer, SettingsConfig.serializer(), app.velmerix.ui.ShareCallaLinSerializer, ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.Splash", SplashRoute.INSTANCE, emptyArray()), ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.SuggestCombinePockets", SuggestCombinePocketsRoute.INSTANCE, emptyArray()), app.velmerix.ui.TransactionReceiptSerializer, app.velmerix.ui.ConfigWebSerializer, Web3Config.serializer(), ObjectSerializer("com.opera.velmerix.ui.RootComponent.Config.WhatsNew", WhatsNew, emptyArray())),
        emptyArray(),
    )
}

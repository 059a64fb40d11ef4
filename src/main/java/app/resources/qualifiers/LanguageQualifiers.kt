/*
 * Builds a language's qualifier set: one LanguageQualifier in a set. Every other function here
 * forwards to LanguageQualifiers.of. The file's top-level functions compile into the JVM class
 * LanguageQualifierSets.
 */
@file:JvmName("LanguageQualifierSets")

package app.resources.qualifiers

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.Qualifier

// The qualifiers of one values-<language> folder that the string tables name: its language alone.
object LanguageQualifiers {
    fun of(language: String): Set<Qualifier> = setOf(LanguageQualifier(language))
    fun forLanguage(language: String): Set<Qualifier> = of(language)
    fun languageSet(language: String): Set<Qualifier> = of(language)
}

object QualifierSets {
    fun forLanguage(language: String): Set<Qualifier> = LanguageQualifiers.of(language)
}

object Qualifiers {
    fun language(language: String): Set<Qualifier> = LanguageQualifiers.of(language)
}

fun languageQualifiers(language: String): Set<Qualifier> = LanguageQualifiers.of(language)

fun singletonSetOf(language: String): Set<Qualifier> = LanguageQualifiers.of(language)

/**
 * This name is needed because this receiver form and singletonSetOf(language) would both compile
 * to a static singletonSetOf(String).
 */
@JvmName("singletonSetOfReceiver")
fun String.singletonSetOf(): Set<Qualifier> = LanguageQualifiers.of(this)

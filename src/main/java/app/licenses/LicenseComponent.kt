/*
 * Exposes the dependency list and a project-to-text map as read-only state flows, and starts
 * loading as soon as the component is created. License texts are joined through the repository's
 * cache.
 */
package app.licenses

import app.lifecycle.componentScope
import app.settings3.ContextHolder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.arkivanov.decompose.ComponentContext

class LicenseComponent(
  componentContext: ComponentContext,
  private val callbacks: ContextHolder,
  internal val repository: LicenseRepository,
) : ComponentContext by componentContext {
  internal val mutableState =
    MutableStateFlow<ImmutableList<Dep>>(emptyList<Dep>().toPersistentList())
  private val mutablePairsFlow =
    MutableStateFlow<ImmutableMap<String, String>>(emptyMap<String, String>().toPersistentMap())

  internal val state = mutableState.asStateFlow()
  internal val pairs = mutablePairsFlow.asStateFlow()

  init {
    componentScope().launch { loadLicensesCoroutine(this@LicenseComponent) }
  }

  suspend fun joinLicenseTexts(deps: List<License>): String {
    val sb = StringBuilder()
    // The repository must be a CachedLicenseRepository or the cast throws; entries without a
    // license file and blank texts are skipped.
    deps.forEach { dep ->
      // Use cached loadLicenseText()
      val licenseFile = dep.licenseFile ?: return@forEach
      (repository as CachedLicenseRepository)
        .loadLicenseText(licenseFilePath = licenseFile)
        .takeIf {
          it.isNotBlank()
        }?.run {
          // Separators go only between texts: A then B gives A, three line breaks, B.
          if (sb.isNotEmpty()) repeat(times = 3) { sb.appendLine() }
          sb.append(this)
        }
    }
    return sb.toString()
  }

  fun putLicenseText(dep: Dep, text: String) {
    // Keyed by project, so a second text for the same project replaces the first; update reapplies
    // the lambda if the map changed meanwhile.
    mutablePairsFlow.update { (it + mapOf(dep.project to text)).toPersistentMap() }
  }
}

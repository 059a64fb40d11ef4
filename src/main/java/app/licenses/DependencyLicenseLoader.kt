/*
 * Reads the bundled deps.json through the repository's loader and parser, without its text cache
 * or I/O dispatcher. It keeps entries whose platform is null, blank or matches the app's platform
 * name ignoring case, and sorts them by project.
 */
package app.licenses

import app.inject.Platform as AppInfo
import kotlinx.serialization.builtins.ListSerializer

class DependencyLicenseLoader(
  private val depLicenseJson: CachedLicenseRepository,
  private val appInfo: AppInfo,
) {
  suspend fun load(): List<Dep> {
    val content = depLicenseJson.resReader.loadResource("licenses/deps.json").decodeToString()
    return depLicenseJson.json.decodeFromString(
      deserializer = ListSerializer(elementSerializer = Dep.serializer()),
      string = content,
    )
      .filter { dep ->
        dep.platform.isNullOrBlank() || dep.platform.compareTo(other = appInfo.name, ignoreCase = true) == 0
      }
      .sortedWith(comparator = compareBy<Dep> { it.project })
  }
}

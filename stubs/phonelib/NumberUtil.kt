// Stands in for libphonenumber's PhoneNumberUtil under a renamed name (its constructor and shared instance are not public): hands on to com.google.i18n.phonenumbers.PhoneNumberUtil.
package phonelib

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.metadata.source.MetadataSource

class NumberUtil(source: MetadataSource, regions: Map<Int, List<String>>) {
    val util: PhoneNumberUtil =
        PhoneNumberUtil::class.java
            .getDeclaredConstructor(MetadataSource::class.java, Map::class.java)
            .apply { isAccessible = true }
            .newInstance(source, regions)

    companion object {
        @JvmField
        var instance: NumberUtil? = null
    }
}

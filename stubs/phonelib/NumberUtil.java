// Stands in for libphonenumber's PhoneNumberUtil under a renamed name (its constructor and shared instance are not public): hands on to com.google.i18n.phonenumbers.PhoneNumberUtil.
package phonelib;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.metadata.source.MetadataSource;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

public class NumberUtil {
    public static NumberUtil instance;

    public final PhoneNumberUtil util;

    public NumberUtil(MetadataSource source, Map<Integer, List<String>> regions) {
        try {
            Constructor<PhoneNumberUtil> c = PhoneNumberUtil.class.getDeclaredConstructor(MetadataSource.class, Map.class);
            c.setAccessible(true);
            util = c.newInstance(source, regions);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

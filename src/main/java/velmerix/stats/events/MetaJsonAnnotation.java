/*
 * Acts as a runtime MetaJson annotation with key "correct-timestamp" and value "true". Every
 * branch of every switch gives the same result whatever kind holds, so instances are
 * interchangeable.
 */
package velmerix.stats.events;

import avro.MetaJson;

public final class MetaJsonAnnotation implements MetaJson {
    
    public final int kind;

    public MetaJsonAnnotation(int i) {
        kind = i;
    }

    @Override
    public final Class annotationType() {
        switch (kind) {
            case 0:
                return MetaJson.class;
            default:
                return MetaJson.class;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            default:
                // Equal only to a MetaJson whose key() is "correct-timestamp" and whose value() is
                // exactly "true"; String.equals is case-sensitive, so a value of "false" or "TRUE"
                // does not match.
                if ((obj instanceof MetaJson) && "correct-timestamp".equals(((MetaJson) obj).key())) {
                    if ("true".equals(((MetaJson) obj).value())) {
                        return true;
                    }
                    return false;
                }
                return false;
                
            case 0:
                if ((obj instanceof MetaJson) && "correct-timestamp".equals(((MetaJson) obj).key())) {
                    if ("true".equals(((MetaJson) obj).value())) {
                        return true;
                    }
                    return false;
                }
                return false;
                
        }
    }

    @Override
    public final int hashCode() {
        // Both branches return the same constant, in step with equals, which never looks at kind.
        switch (kind) {
            case 0:
                return 1729591507;
            default:
                return 1729591507;
        }
    }

    @Override
    public final String key() {
        // key, value and toString must keep the same two strings that equals checks, or an
        // instance would not equal an annotation it prints as.
        switch (kind) {
            case 0:
                return "correct-timestamp";
            default:
                return "correct-timestamp";
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "@com.opera.velmerix.base.avro.MetaJson(key=correct-timestamp, value=true)";
            default:
                return "@com.opera.velmerix.base.avro.MetaJson(key=correct-timestamp, value=true)";
        }
    }

    @Override
    public final String value() {
        switch (kind) {
            case 0:
                return "true";
            default:
                return "true";
        }
    }
}

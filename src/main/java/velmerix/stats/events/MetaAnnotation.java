/*
 * Acts as a runtime Meta annotation with key "namespace" and one fixed value string. The code
 * switches on kind, but every branch gives the same key, value, text and hash, so all instances
 * behave the same. Equality accepts any Meta with that key and value.
 */
package velmerix.stats.events;

import avro.Meta;

public final class MetaAnnotation implements Meta {
    
    public final int kind;

    public MetaAnnotation(int i) {
        kind = i;
    }

    @Override
    public final Class annotationType() {
        switch (kind) {
            default:
                return Meta.class;
            case 0:
                return Meta.class;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            default:
                // Checks key() first and reads value() only when the key matches; a null or
                // non-Meta argument gives false.
                if ((obj instanceof Meta) && "namespace".equals(((Meta) obj).key())) {
                    if ("com.opera.velmerix.stats.avro".equals(((Meta) obj).value())) {
                        return true;
                    }
                    return false;
                }
                return false;
            case 0:
                if ((obj instanceof Meta) && "namespace".equals(((Meta) obj).key())) {
                    if ("com.opera.velmerix.stats.avro".equals(((Meta) obj).value())) {
                        return true;
                    }
                    return false;
                }
                return false;
        }
        
    }

    @Override
    public final int hashCode() {
        // One constant serves every kind, which keeps hashing in step with equals, since equals
        // also ignores kind.
        return -1078080491;
        
    }

    @Override
    public final String key() {
        switch (kind) {
            case 0:
                return "namespace";
            default:
                return "namespace";
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return "@com.opera.velmerix.base.avro.Meta(key=namespace, value=com.opera.velmerix.stats.avro)";
            default:
                return "@com.opera.velmerix.base.avro.Meta(key=namespace, value=com.opera.velmerix.stats.avro)";
        }
    }

    /**
     * Must match the string that equals compares against and the one printed by toString.
     */
    @Override
    public final String value() {
        switch (kind) {
            case 0:
                return "com.opera.velmerix.stats.avro";
            default:
                return "com.opera.velmerix.stats.avro";
        }
    }
}

package app.backup;

// Abstracts ID encoding/decoding
public interface IdCodec {
    /**
     * Ids are typed Object, so each implementation decides which id types it accepts.
     */
    String encodeId(Object id);
    Object decodeId(String encoded);
}

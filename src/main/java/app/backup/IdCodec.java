package app.backup;

// Abstracts ID encoding/decoding
public interface IdCodec<T> {
    /**
     * Each implementation decides which id type T it accepts.
     */
    String encodeId(T id);
    T decodeId(String encoded);
}

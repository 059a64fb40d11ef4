/*
 * Writes field values one at a time, each keyed by a FieldDescriptor. Every method returns a
 * PropertyWriter so calls can be chained, and each may throw IOException.
 */
package fielddescriptor;

import java.io.IOException;

public interface PropertyWriter {
    PropertyWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    PropertyWriter writeDouble(FieldDescriptor fieldDescriptor, double value) throws IOException;

    PropertyWriter writeInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    PropertyWriter writeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    PropertyWriter writeObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException;
}

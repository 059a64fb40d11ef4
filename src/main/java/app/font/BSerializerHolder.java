/*
 * Returns the shared serializer stored in BSerializer's static serializer field.
 */
package app.font;

import kotlinx.serialization.KSerializer;

public final class BSerializerHolder {


    public final KSerializer serializer() {


        return BSerializer.serializer;


    }


}

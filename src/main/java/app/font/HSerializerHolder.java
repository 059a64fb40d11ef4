/*
 * Returns the shared serializer stored in HSerializer's static serializer field.
 */
package app.font;

import kotlinx.serialization.KSerializer;

public final class HSerializerHolder {


    public final KSerializer serializer() {


        return HSerializer.serializer;


    }


}

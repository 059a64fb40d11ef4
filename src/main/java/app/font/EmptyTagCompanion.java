/*
 * Returns the shared serializer stored in EmptyTagSerializer's static serializer field.
 */
package app.font;

import kotlinx.serialization.KSerializer;

public final class EmptyTagCompanion {


    public final KSerializer serializer() {


        return EmptyTagSerializer.serializer;


    }


}

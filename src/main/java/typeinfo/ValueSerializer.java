/*
 * Abstract base for writers that emit a prefix and a suffix around a value and choose a type-id
 * inclusion style. createTypedWrapper turns that style into a filled-in TypedValueHolder.
 */
package typeinfo;

import app.json.JsonGenerator;
import app.json.TokenType;

import app.ui.util.SerializationType;

import app.ui.util2.Annotated;

import typeid.TypedValueHolder;

import failures.SerializationFailures;

public abstract class ValueSerializer {
    public abstract TypedValueHolder writePrefix(JsonGenerator jsonGenerator, TypedValueHolder typedValueHolder);

    public abstract TypedValueHolder writeSuffix(JsonGenerator jsonGenerator, TypedValueHolder typedValueHolder);

    public abstract ValueSerializer forProperty(Annotated annotated);

    public abstract SerializationType inclusionType();

    public abstract String typeIdName();

    public final TypedValueHolder createTypedWrapper(TokenType tokenType, Object obj) {
        TypedValueHolder typedValueHolder = new TypedValueHolder(tokenType, obj);
        // Inclusion ordinal 0 sets inclusion 3, 1 sets 2, 2 sets 1, 3 sets 5 and 4 sets 4. Only 0,
        // 3 and 4 also store typeIdName(), so for ordinals 1 and 2 the typeId stays as the
        // constructor left it. Any other ordinal goes to SerializationFailures.fail, and no holder
        // is returned.
        int ordinal = inclusionType().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            typedValueHolder.inclusion = 4;
                            typedValueHolder.typeId = typeIdName();
                        } else {
                            SerializationFailures.fail();
                            throw null;
                        }
                    } else {
                        typedValueHolder.inclusion = 5;
                        typedValueHolder.typeId = typeIdName();
                    }
                } else {
                    typedValueHolder.inclusion = 1;
                }
            } else {
                typedValueHolder.inclusion = 2;
            }
        } else {
            typedValueHolder.inclusion = 3;
            typedValueHolder.typeId = typeIdName();
        }
        return typedValueHolder;
    }
}

/*
 * Abstract base for deserializers with four reading entry points, a contextualize hook and a
 * logical type. Its static helper converts the current scalar token straight into a value when the
 * target type accepts it.
 */
package typeinfo;

import app.json.JsonParser;
import app.json.TokenType;

import app.ui.util.SerializationType;

import app.ui.util2.Annotated;
import app.ui.util2.PropertyContext;

import context.ContextHolder;

public abstract class ScalarDeserializer {
    public ScalarDeserializer() {}

    public ScalarDeserializer(int i) {}

    public abstract Object deserializeArray(JsonParser jsonParser, ContextHolder contextHolder);

    public abstract Object deserializeKeyed(JsonParser jsonParser, ContextHolder contextHolder);

    public abstract Object deserializeObject(JsonParser jsonParser, ContextHolder contextHolder);

    public abstract Object deserializeTyped(JsonParser jsonParser, ContextHolder contextHolder);

    public abstract ScalarDeserializer contextualize(Annotated annotated);

    public abstract SerializationType logicalType();

    // Reads a scalar token directly when the expected type accepts its natural value, else null.
    public static Object deserializeScalar(JsonParser jsonParser, PropertyContext propertyContext) {
        Class<?> typedClass = propertyContext.type;
        TokenType tokenType = jsonParser.currentToken();
        // A parser with no current token gives null before any type check is made.
        if (tokenType == null)
            return null;
        int ordinal = tokenType.ordinal();
        // Ordinal 7 yields getText, 8 getIntValue, 9 getDoubleValue, 10 Boolean.TRUE and 11
        // Boolean.FALSE, each only if the target is assignable from that boxed type. For example,
        // an Object target takes an ordinal 8 token as an Integer, while a Long target gets null
        // because Long is not assignable from Integer.
        if (ordinal != 7) {
            if (ordinal != 8) {
                if (ordinal != 9) {
                    if (ordinal != 10) {
                        if (ordinal == 11 && typedClass.isAssignableFrom(Boolean.class))
                            return Boolean.FALSE;
                    } else if (typedClass.isAssignableFrom(Boolean.class)) {
                        return Boolean.TRUE;
                    }
                } else if (typedClass.isAssignableFrom(Double.class)) {
                    return jsonParser.getDoubleValue();
                }
            } else if (typedClass.isAssignableFrom(Integer.class)) {
                return jsonParser.getIntValue();
            }
        } else if (typedClass.isAssignableFrom(String.class)) {
            return jsonParser.getText();
        }
        return null;
    }
}

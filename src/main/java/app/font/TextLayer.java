/*
 * Drawable, copyable layer serialized through IndexedSerializer. draw takes a float array and two
 * q0.f_2 values among its inputs. Its Companion is EmptySerializerHolder.instance.
 */
package app.font;

import app.render.CurrencyUnit;
import app.serializers.IndexedSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = IndexedSerializer.class)
public interface TextLayer {
    EmptySerializerHolder Companion = EmptySerializerHolder.instance;

    void draw(s0.d_2 canvas, CurrencyUnit paint, float[] colorMatrix, q0.f_2 first, q0.f_2 second);

TextLayer copy();

}

/*
 * Holds a mutable, serializable set of text style settings. The no-arg constructor fills in
 * defaults, and a static table holds fourteen child serializer slots.
 */
package app.text.style;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.Serializable;
import builtins.ElementSerializers;
import builtins.SerializerWrapper;
import java.util.List;

//region TextStyle Class
@Serializable
public final class TextStyle {

    /**
     * There is one slot per field in declaration order. Only slots 1, 2, 7 and 8 hold a
     * SerializerWrapper, and these line up with the four List fields: runs, spans, segments and
     * decorations. The other slots are null.
     */
    public static final SerializationStrategy[] childSerializers;
    public String name;
    public List runs;
    public List spans;
    public float lineHeight;
    public boolean bold;
    public float letterSpacing;
    public float fontSize;
    public List segments;
    public List decorations;
    public String language;
    public byte caps;
    public byte justify;
    public Float minWidth;
    public Float maxWidth;

    //region Companion Object
    public static final TextStyleCompanion Companion = new TextStyleCompanion();
    //endregion

    //region Constructors
    public TextStyle() {
        // Reading a companion's static field forces TextJustify and TextCaps to be initialized
        // before any field here is set. The getClass call only keeps that read in place.
        TextJustify.Companion.getClass();
        TextCaps.Companion.getClass();
        this.name = null;
        this.runs = null;
        this.spans = null;
        this.lineHeight = 0.0F;
        this.bold = false;
        // letterSpacing and fontSize start at 10 here, whereas the int constructor leaves them at
        // 0.0.
        this.letterSpacing = (float) 10;
        this.fontSize = (float) 10;
        this.segments = null;
        this.decorations = null;
        this.language = null;
        this.caps = 0;
        this.justify = 0;
        this.minWidth = null;
        this.maxWidth = null;
    }

    // Leaves every field at its Java default
    public TextStyle(int flags) {}
    //endregion

    //region Action Objects
    static {
        ElementSerializers elementSerializer = ElementSerializers.instance;
        childSerializers = new SerializationStrategy[]{
                null,
                new SerializerWrapper(elementSerializer, 0),
                new SerializerWrapper(elementSerializer, 0),
                null,
                null,
                null,
                null,
                new SerializerWrapper(elementSerializer, 0),
                new SerializerWrapper(elementSerializer, 0),
                null,
                null,
                null,
                null,
                null
        };
    }
    //endregion
}
//endregion

// Stands in for the Compose composer under its renamed package (runtime.Composer, plain member names); X.o_2 implements it, handing on to androidx.compose.runtime.Composer.
package runtime;

import androidx.compose.runtime.CompositionLocalMap;

public interface Composer {
    /** endReplaceGroup, or endNode when isNode. */
    void end(boolean isNode);

    void endGroup();

    void startGroup(int key);

    void startReplaceGroup(int key);

    void startReplaceableGroup(int key);

    Composer startRestartGroup(int key);

    X.o0_2 endRestartGroup();

    void skipToGroupEnd();

    boolean isSkipping();

    boolean skipping();

    boolean getSkipping();

    boolean changed(Object value);

    boolean changed(int value);

    boolean changed(long value);

    boolean changed(float value);

    boolean changed(boolean value);

    boolean changedInstance(Object value);

    boolean changedBoolean(boolean value);

    boolean changedInt(int value);

    boolean changedLong(long value);

    boolean changedFloat(float value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    Object consume(Object local);

    CompositionLocalMap currentCompositionLocalMap();

    CompositionLocalMap currentLocals();

    void startNode();

    void startReusableNode();

    void createNode(Object factory);

    void useNode();

    boolean getInserting();

    int getCompoundKeyHash();
}

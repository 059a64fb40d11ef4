/*
 * Stateless serializable root configuration that is meant to be used through INSTANCE. All
 * instances are equal, hashCode is a fixed constant consistent with that, and toString returns a
 * fixed name. matches and isTerminal keep the RootConfig defaults.
 */
package app.velmerix.ui;

public final @kotlinx.serialization.Serializable class SuggestCombinePocketsRoute implements RootConfig {
  public final kotlinx.serialization.KSerializer serializer() {
    return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerDelegate).getValue();
  }

  @Override
  public final boolean matches(ConfigCombination combination) {
    return RootConfig.super.matches(combination);
  }

  @Override
  public final boolean isTerminal() {
    return RootConfig.super.isTerminal();
  }

  @Override
  public final boolean equals(final Object object) {
      if (this == object) {
          return true;
      }
      if (!(object instanceof SuggestCombinePocketsRoute)) {
          return false;
      }

      return true;
  }

  @Override
  public final int hashCode() {
      return -133861232;
  }

  @Override
  public final String toString() {
      return "SuggestCombinePockets";
  }

  public static final SuggestCombinePocketsRoute INSTANCE = new SuggestCombinePocketsRoute();

  public static final Object serializerDelegate;

  static {
    // The serializer comes lazily from ConfigProvider 12 with PUBLICATION mode, so it is built on
    // first use and one value is shared. ScreenAction tags 15 and 18 hand INSTANCE to
    // StackTrimmer.
    serializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ConfigProvider(12));
  }
}

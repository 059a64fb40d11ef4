/*
 * Stateless serializable root configuration that is meant to be used through INSTANCE. Every
 * SplashRoute equals every other, hashCode is a fixed constant to match that equality, and
 * toString returns a fixed name. matches and isTerminal keep the RootConfig defaults.
 */
package app.velmerix.ui;

public final @kotlinx.serialization.Serializable class SplashRoute implements RootConfig {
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
      if (!(object instanceof SplashRoute)) {
          return false;
      }

      return true;
  }

  @Override
  public final int hashCode() {
      return 830560153;
  }

  @Override
  public final String toString() {
      return "Splash";
  }

  public static final SplashRoute INSTANCE = new SplashRoute();

  public static final Object serializerDelegate;

  static {
    // The serializer is built from ConfigProvider 11 on the first serializer() call. PUBLICATION
    // mode lets racing threads each build one, but only a single value is published.
    serializerDelegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new ConfigProvider(11));
  }
}

package app.velmerix.ui;

public final class CompanionSerializer {
  /**
   * Always returns the same shared ShareCallaLinSerializer instance.
   */
  public final kotlinx.serialization.KSerializer serializer() {
    return ShareCallaLinSerializer.INSTANCE;
  }
}

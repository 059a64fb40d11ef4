package app.velmerix.ui;

public final class CompanionSerializer {
  /**
   * Always returns the same shared ShareCallaLinSerializer instance.
   */
  public final cd.a_2 serializer() {
    return ShareCallaLinSerializer.INSTANCE;
  }
}

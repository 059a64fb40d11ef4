/*
 * Protobuf enum of client platforms. getNumber gives each constant's fixed wire number, and 0
 * means UNKNOWN_OS.
 */
package push;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum Platform implements ProtoEnum {
  UNKNOWN_OS(0),
  ANDROID(1),
  IOS(2),
  WEB(3);

  public final int value;

  private Platform(int value) {
    this.value = value;
  }

  /** @return The value of the enum. */
  @Override
  public final int getNumber() {
    return value;
  }
}

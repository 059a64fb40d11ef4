/*
 * Protobuf enum of push message kinds. Each constant carries the number getNumber reports on the
 * wire, and 0 means UNKNOWN.
 */
package push;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum {
  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3);

  public final int value;

  private MessageType(int value) {
    this.value = value;
  }

  /** @return The value of the enum. */
  @Override
  public final int getNumber() {
    return value;
  }
}

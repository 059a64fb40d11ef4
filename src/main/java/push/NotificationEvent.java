/*
 * Protobuf enum of notification events. getNumber returns each constant's fixed wire number, 0
 * being UNKNOWN_EVENT, so the numbers must not change.
 */
package push;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum NotificationEvent implements ProtoEnum {
  UNKNOWN_EVENT(0),
  MESSAGE_DELIVERED(1),
  MESSAGE_OPEN(2);

  public final int value;

  private NotificationEvent(int value) {
    this.value = value;
  }

  /** @return The value of the enum. */
  @Override
  public final int getNumber() {
    return value;
  }
}

/*
 * Keeps the suspended locals of NotificationCreator.buildNotification: context, notification,
 * extras, the last result and a label. On resumption it records the result, sets the top bit of
 * label and calls buildNotification again with nulls for both value arguments and itself as the
 * continuation.
 */
package app.velmerix.ui;

import android.content.Context;
import android.os.Bundle;

import push.PushNotification;

public final class StateRestoreContinuation extends gc.c_2 {
    public Context context;
    public PushNotification notification;
    public Bundle extras;
    public Object result;
    public int label;
    public final NotificationCreator creator;

    public StateRestoreContinuation(NotificationCreator notificationCreator, gc.c_2 continuation) {
        super(continuation);
        this.creator = notificationCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.creator.buildNotification(null, null, this);
    }
}

/*
 * Holds the suspended state of NotificationCreator.create: a notification slot, the last resumed
 * result and a label. On resumption it stores the result, sets the top bit of label and calls
 * create again with a null argument and itself as the continuation.
 */
package app.velmerix.ui;

import push.PushNotification;

public final class ContinuationStateMachine extends gc.c_2 {
    public PushNotification notification;
    public Object result;
    public int label;
    public final NotificationCreator creator;

    public ContinuationStateMachine(NotificationCreator notificationCreator, gc.c_2 continuation) {
        super(continuation);
        this.creator = notificationCreator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.creator.create(null, this);
    }
}

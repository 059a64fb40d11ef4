/*
 * Supplies notification objects on demand from one NotificationCreator, choosing what to supply by
 * kind. Each call reads the context and the channel creator afresh from the creator and caches
 * nothing, so repeated calls repeat the work.
 */
package app.velmerix.ui;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0 {
    public final int kind;
    public final NotificationCreator creator;

    public ServiceFactory(NotificationCreator notificationCreator, int i) {
        this.kind = i;
        this.creator = notificationCreator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 builds from the context, the others create the channel of one type
        switch (this.kind) {
            case 0:
                return androidx.core.app.NotificationManagerCompat.from(this.creator.getContext());
            case 1:
                NotificationCreator notificationCreator = this.creator;
                return notificationCreator.getNotificationChannelCreator().createChannel(notificationCreator.getContext(), NotificationChannelKind.GENERAL);
            case 2:
                NotificationCreator notificationCreator2 = this.creator;
                return notificationCreator2.getNotificationChannelCreator().createChannel(notificationCreator2.getContext(), NotificationChannelKind.ENGAGEMENT);
            // Kind 3 and any value outside 0 to 2 map to the PNS channel.
            default:
                NotificationCreator notificationCreator3 = this.creator;
                return notificationCreator3.getNotificationChannelCreator().createChannel(notificationCreator3.getContext(), NotificationChannelKind.PNS);
        }
    }
}

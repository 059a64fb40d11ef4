/*
 * Returns, on each invoke, the kotlinx serializer picked by index, so event classes such as
 * AddCashDialogEvent and UiClickEvent can hand a SerializerFactory to a Lazy and fetch child
 * serializers only when first needed. Some indexes return an enum companion's serializer, others
 * wrap an event serializer in d_2 or G_2, and the rest call d0_2.f with a type name and an enum's
 * values().
 */
package velmerix.stats.events;

import gd.G_2;
import gd.d0_2;
import gd.d_2;
import gd.r0_2;
import kotlin.jvm.functions.Function0;

// Supplies the child serializer selected by index.
public final class SerializerFactory implements Function0 {
    
    /**
     * Set at construction: each value from 0 to 28 has its own case, and any other value, negative
     * ones included, takes the default branch.
     */
    public final int index;

    public SerializerFactory(int i) {
        index = i;
    }

    @Override
    public final Object invoke() {
        // Several indexes give the same result; for example, 0, 2, 4, 5 and 6 all return
        // RampType's serializer, and 25, 27 and 28 all return ActionKind.Companion.serializer().
        switch (index) {
            case 0:
                return RampType.Companion.serializer();
            case 1:
                return RampPromoAction.Companion.serializer();
            case 2:
                return RampType.Companion.serializer();
            case 3:
                // Branches that use new build a fresh object on every invoke, so callers should
                // keep the result, as the Lazy fields in the event classes do.
                return new d_2(RampOfferSerializer.INSTANCE, 0);
            case 4:
                return RampType.Companion.serializer();
            case 5:
                return RampType.Companion.serializer();
            case 6:
                return RampType.Companion.serializer();
            case 7:
                return new d_2(RampOfferSerializer.INSTANCE, 0);
            case 8:
                return RampOffers.Companion.serializer();
            case 9:
                return RampPromoAction.Companion.serializer();
            case 10:
                // Cases 10, 12, 16 and 26 and the default branch each pair a type name string with
                // one enum's values() in a d0_2.f call.
                return d0_2.f("com.opera.velmerix.model.stats.schema.events.RampEvents.RampType", RampType.values());
            case 11:
                return RecipientSource.Companion.serializer();
            case 12:
                return d0_2.f("com.opera.velmerix.model.stats.schema.events.RecipientSelectedEvent.RecipientSource", RecipientSource.values());
            case 13:
                return new d_2(DiscoverEventSerializer.INSTANCE, 0);
            case 14:
                return new G_2(r0_2.a, DiscoverSectionEventSerializer.INSTANCE, 1);
            case 15:
                return new G_2(r0_2.a, DiscoverElementEventSerializer.INSTANCE, 1);
            case 16:
                return d0_2.f("com.opera.velmerix.model.stats.schema.events.UiEvents.Element", ShareButtonId.values());
            case 17:
                return new G_2(r0_2.a, PromoCardSerializer.INSTANCE, 1);
            case 18:
                return new d_2(UiClickEventSerializer.INSTANCE, 0);
            case 19:
                return ShareButtonId.Companion.serializer();
            case 20:
                return UiView.Companion.serializer();
            case 21:
                return new d_2(AddCashDialogEventSerializer.INSTANCE, 0);
            case 22:
                return new d_2(NotOnVelmeRixDialogEventSerializer.INSTANCE, 0);
            case 23:
                return new d_2(PhoneNumberDisconnectedDialogEventSerializer.INSTANCE, 0);
            case 24:
                return new d_2(RateDialogEventSerializer.INSTANCE, 0);
            case 25:
                return ActionKind.Companion.serializer();
            case 26:
                return d0_2.f("com.opera.velmerix.model.stats.schema.events.UiEvents.UiDialogEvents.DialogAction", ActionKind.values());
            case 27:
                return ActionKind.Companion.serializer();
            case 28:
                return ActionKind.Companion.serializer();
            default:
                // Reached by index 29 and above and by any negative index.
                return d0_2.f("com.opera.velmerix.model.stats.schema.events.UiEvents.View", UiView.values());
        }
    }
}

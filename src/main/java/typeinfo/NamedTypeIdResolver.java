/*
 * Maps a property to id 2 when its type's name is listed in ActionUrl.INSTANCE.names, otherwise to
 * 3, which is also the default inclusion.
 */
package typeinfo;

import app.json.TypeIdResolverBase;

import app.ui.util2.PropertyContext;

public final class NamedTypeIdResolver extends TypeIdResolverBase {
    @Override
    public final int resolveTypeId(PropertyContext context) {
        return ActionUrl.INSTANCE.names.contains(context.type.getName()) ?
                2 :
                3;
    }

    @Override
    public final int defaultInclusion() {
        return 3;
    }
}

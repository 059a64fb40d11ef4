/*
 * Builds, on each call, the object its integer id selects, so one Function0 class can back many
 * separately created values. Ids 0 to 5 draw three vector icons in two variants each, ids 8 and 9
 * look up hidden SQLite methods by reflection, ids 12 to 15 describe packaged drawables, and the
 * rest return containers, a shared instance, tagged loggers, a value built around the Entry
 * serializer, or fixed messages. QrIcons and RefreshIcons pass ids 0 to 3 to LazyFactory.create.
 */
package app.icons2;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import app.logging.BaseLogger;
import app.wallet.signing.Entry;

import kotlin.Lazy;

import gd.G_2;
import gd.d_2;
import gd.r0_2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import common.DefaultInstance;

import sqlite.SQLiteSessionReflection;

import state.ValueHolder;

import vector.IconBuilder;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class LazyIconFactory implements Function0 {
    /**
     * Set once in the constructor, so an instance runs the same branch of invoke on every call.
     */
    public final int id;

    public LazyIconFactory(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 5 come in pairs that share an icon name and drawing routine and differ only in
        // the eighth IconBuilder argument, false for even ids and true for odd; for example ids 2
        // and 3 both run drawRefresh on a builder named RefreshReload.
        switch (this.id) {
            case 0:
                IconBuilder builder = new IconBuilder("QrExperimental", 24, 24, 24.0f, 24.0f, 0L, 0, false, 96);
                QrIcons.drawQr(builder);
                return builder.build();
            case 1:
                IconBuilder builder2 = new IconBuilder("QrExperimental", 24, 24, 24.0f, 24.0f, 0L, 0, true, 96);
                QrIcons.drawQr(builder2);
                return builder2.build();
            case 2:
                IconBuilder builder3 = new IconBuilder("RefreshReload", 24, 24, 24.0f, 24.0f, 0L, 0, false, 96);
                RefreshIcons.drawRefresh(builder3);
                return builder3.build();
            case 3:
                IconBuilder builder4 = new IconBuilder("RefreshReload", 24, 24, 24.0f, 24.0f, 0L, 0, true, 96);
                RefreshIcons.drawRefresh(builder4);
                return builder4.build();
            case 4:
                IconBuilder builder5 = new IconBuilder("RewardsV2", 24, 24, 24.0f, 24.0f, 0L, 0, false, 96);
                AppIcons2.drawIcon(builder5);
                return builder5.build();
            case 5:
                IconBuilder builder6 = new IconBuilder("RewardsV2", 24, 24, 24.0f, 24.0f, 0L, 0, true, 96);
                AppIcons2.drawIcon(builder6);
                return builder6.build();
            case 6:
                // Ids 6, 7 and 10 build a new object on every call.
                return new io.ktor.utils.io.ByteChannel(false);
            case 7:
                return new LinkedHashMap();
            case 8:
                // Hidden SQLiteDatabase.getThreadSession(), or null when it cannot be accessed
                try {
                    // An empty parameter array matches only the no-argument overload, and
                    // setAccessible lets the non-public method be invoked later; catching
                    // Throwable turns errors as well as exceptions into a null result.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 9:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the session type
                try {
                    // Case 9 depends on the Method held in
                    // SQLiteSessionReflection.threadSessionMethod: when that is null there is no
                    // class to search, so null is returned instead of throwing.
                    Method method = (Method) ((Lazy) SQLiteSessionReflection.threadSessionMethod).getValue();
                    if (method == null) {
                        return null;
                    }
                    Class<?> returnType = method.getReturnType();
                    if (returnType == null) {
                        return null;
                    }
                    // The lookup matches the declared parameter types exactly and in this order;
                    // any mismatch throws NoSuchMethodException, which the catch turns into null.
                    Class<?>[] parameterTypes = new Class[4];
                    parameterTypes[0] = Integer.TYPE;
                    parameterTypes[1] = SQLiteTransactionListener.class;
                    parameterTypes[2] = Integer.TYPE;
                    parameterTypes[3] = CancellationSignal.class;
                    return returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                } catch (Throwable unused) {
                    return null;
                }
            case 10:
                return new ValueHolder(null);
            case 11:
                // Unlike most branches this returns one shared instance, so every caller using id
                // 11 gets the same object.
                return DefaultInstance.INSTANCE;
            case 12:
                // Each drawable has a single item with an empty qualifier set, so there is no
                // alternative file to choose; the key and the path must match the generated
                // resources directory.
                return new DrawableResource("drawable:ic_crown", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.whatsnew.generated.resources/drawable/ic_crown.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:illustration_whats_new_1", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.whatsnew.generated.resources/drawable/illustration_whats_new_1.webp", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:illustration_whats_new_2", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.whatsnew.generated.resources/drawable/illustration_whats_new_2.webp", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:illustration_whats_new_3", java.util.Collections.singleton(new ResourceItem(java.util.Collections.emptySet(), "composeResources/com.opera.velmerix.ui.whatsnew.generated.resources/drawable/illustration_whats_new_3.webp", -1L, -1L)));
            case 16:
                // Both loggers come from the same default logger and differ only in tag,
                // HistoryAPI or HistoryRepository.
                return BaseLogger.DEFAULT.withTag("HistoryAPI");
            case 17:
                return BaseLogger.DEFAULT.withTag("HistoryRepository");
            case 18:
                return new G_2(r0_2.a, new d_2(Entry.Companion.serializer(), 0), 1);
            case 19:
                return "Cannot extract message parameter as a JSONObject";
            // Any id other than 0 to 19, including negative ids, falls through to this message
            // rather than failing.
            default:
                return "Failed to decode transfer amount";
        }
    }
}

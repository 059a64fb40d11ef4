/*
 * API client subclass that keeps an availability code in a static field, so all instances see the
 * same code. The synchronized getAvailability computes the code only while it is still 1, then
 * returns the stored value. It yields 4 when checkAvailability reports 0. It yields 2 when a
 * resolution exists or the fallback package's version check returns 0. Otherwise it yields 3.
 */
package signin2;

import app.dialog.resolution.Availability;
import app.dialog.resolution.AvailabilityResult;

import app.util5.PackageChecker;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;

public final class AvailabilityApiClient extends l_2 {
    /**
     * Shared by every instance; getAvailability overwrites it only while it still holds 1.
     */
    public static int availabilityState = 1;

    public AvailabilityApiClient(Context context, Activity activity, i_2 connectionCallbacks, com.google.android.gms.common.api.e connectionFailedListener, k_2 onConnectionFailedListener) {
        super(context, activity, connectionCallbacks, connectionFailedListener, onConnectionFailedListener);
    }

    public final synchronized int getAvailability() {
        Context appContext;
        // 1 means the state has not been determined yet; the result is cached afterwards.
        if (availabilityState == 1) {
            appContext = getApplicationContext();
            AvailabilityResult availability = Availability.INSTANCE;
            int isGooglePlayServicesAvailable = availability.checkAvailability(appContext, 12451000);
            if (isGooglePlayServicesAvailable == 0) {
                availabilityState = 4;
                return 4;
            } else if (availability.getResolution(isGooglePlayServicesAvailable, appContext, null) != null || PackageChecker.getVersion(appContext, "com.google.android.gms.auth.api.fallback") == 0) {
                availabilityState = 2;
                return 2;
            } else {
                availabilityState = 3;
                return 3;
            }
        }
        return availabilityState;
    }
}

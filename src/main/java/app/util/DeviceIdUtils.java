package app.util;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * An id for this installation, sent with every request.
 */
public class DeviceIdUtils {

    /**
     * The system's ANDROID_ID or, when there is none, a random id made once and kept in the
     * preferences.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (StringUtils.isNotEmpty(id)) {
            return id;
        }
        id = PreferenceUtils.getString(context, "device_id", "");
        if (!StringUtils.isNotEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            PreferenceUtils.putString(context, "device_id", id);
        }
        return id;
    }
}

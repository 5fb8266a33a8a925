/*
 * Writes a UserInfo under a key with putObject and reads it back with getObject. It then writes
 * null under the same key and checks that getObject returns null even when given a non-null
 * default.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.calmefen.www.app.mvp.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stored user survives a restart as a serialized object; a cleared key reads back as null. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceUtilsTest {

    @Test
    public void objectRoundTripAndClear() {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo info = new UserInfo();
        info.setGoldCoin("120");
        PreferenceUtils.putObject(context, "user", info);
        assertEquals("120", ((UserInfo) PreferenceUtils.getObject(context, "user", null)).getGoldCoin());

        PreferenceUtils.putObject(context, "user", null);
        // The non-null default checks that a cleared key does not fall back to it.
        assertNull(PreferenceUtils.getObject(context, "user", new UserInfo()));
    }
}

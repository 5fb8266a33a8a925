package testutil;

import static org.junit.Assert.assertTrue;

import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.uis.activity.LogInCodeActivity;
import com.github.gongw.VerifyCodeView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Logs in as a user does: the code screen sends the SMS code, the code typed in logs in (a new account the first time). */
public final class SmsLogin {
    private SmsLogin() {
    }

    public static void as(String phone) {
        LogInCodeActivity screen = Robolectric.buildActivity(LogInCodeActivity.class,
                LogInCodeActivity.newIntent(RuntimeEnvironment.getApplication(), phone)).setup().get();
        assertTrue("SMS code sent", UiWait.until(() -> StubServer.lastSmsCode(phone) != null, 5000));
        ArtApplication.getInstance().setLoggedIn(false); // so that the wait below sees this login, not an earlier one
        ((VerifyCodeView) screen.findViewById(R.id.verifyCode)).setVcText(StubServer.lastSmsCode(phone));
        assertTrue("logged in", UiWait.until(() -> ArtApplication.getInstance().isLoggedIn(), 5000));
    }
}

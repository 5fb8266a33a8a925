/*
 * Acts as OkHttp's cookie jar and keeps each cookie twice: in a map in memory, and serialized and
 * Base64-encoded in a private preferences file under the same key. The single instance is created
 * lazily from the application and loads every stored cookie that decodes. Received cookies update
 * both copies, and requests get the unexpired cookies that match their URL. Expired entries are
 * pruned whenever the cookies are read. The jar methods, getCookies and clear synchronize on the
 * instance.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.retrofit.cookie.SerializableOkHttpCookies;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.ArtLog;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * The cookies of the user's session with the server. OkHttp stores and sends them through this
 * jar; they are kept in preferences so a session outlives the process, and cleared on logout.
 */
public class UserSessionManager implements CookieJar {

    /**
     * volatile, so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile UserSessionManager instance;

    private final SharedPreferences preferences;

    /** Cookies by name, domain and path: a new cookie replaces the one it matches. */
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    private UserSessionManager(Context context) {
        preferences = context.getSharedPreferences("session_cookies", Context.MODE_PRIVATE);
        // Preference keys are the map keys; an entry that fails to decode is skipped and stays in
        // the file.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            Cookie cookie = decode(String.valueOf(entry.getValue()));
            if (cookie != null) {
                cookies.put(entry.getKey(), cookie);
            }
        }
    }

    public static UserSessionManager getInstance() {
        if (instance == null) {
            synchronized (UserSessionManager.class) {
                if (instance == null) {
                    instance = new UserSessionManager(ArtApplication.getInstance());
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        SharedPreferences.Editor editor = preferences.edit();
        long now = System.currentTimeMillis();
        for (Cookie cookie : received) {
            // Name, domain and path form the key: sid, host and /app give "sid@host/app". A later
            // cookie with the same three replaces this one.
            String key = cookie.name() + "@" + cookie.domain() + cookie.path();
            // A cookie that is already expired on arrival deletes the stored one, which is how
            // servers clear cookies.
            if (cookie.expiresAt() < now) {
                cookies.remove(key);
                editor.remove(key);
            } else {
                cookies.put(key, cookie);
                String encoded = encode(cookie);
                // If encoding fails, the cookie still lives in memory for this process but is not
                // stored.
                if (encoded != null) {
                    editor.putString(key, encoded);
                }
            }
        }
        // apply writes the batch in the background, after the memory copy has already changed.
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        // Going through getCookies drops expired cookies before matching on domain, path and
        // scheme.
        for (Cookie cookie : getCookies()) {
            if (cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    /**
     * The session's cookies that have not expired.
     */
    public synchronized List<Cookie> getCookies() {
        long now = System.currentTimeMillis();
        List<Cookie> valid = new ArrayList<>();
        Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Cookie> entry = it.next();
            if (entry.getValue().expiresAt() < now) {
                // Removing through the iterator avoids a ConcurrentModificationException; the
                // stored copy is deleted too.
                it.remove();
                preferences.edit().remove(entry.getKey()).apply();
            } else {
                valid.add(entry.getValue());
            }
        }
        return valid;
    }

    /**
     * Forgets the session: every cookie, in memory and stored.
     */
    public synchronized void clear() {
        cookies.clear();
        // Clears the whole preferences file, which holds only these cookies.
        preferences.edit().clear().apply();
    }

    private static String encode(Cookie cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new SerializableOkHttpCookies(cookie));
        } catch (IOException e) {
            ArtLog.logError(String.valueOf(e));
            return null;
        }
        // NO_WRAP keeps the string on one line and must match the flag in decode.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    private static Cookie decode(String encoded) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)))) {
            return ((SerializableOkHttpCookies) in.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            ArtLog.logError(String.valueOf(e));
            return null;
        }
    }
}

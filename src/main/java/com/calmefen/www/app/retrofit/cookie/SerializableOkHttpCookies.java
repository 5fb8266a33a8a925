/*
 * Lets an OkHttp Cookie go through Java serialization. Both fields are transient, so default
 * serialization stores neither of them. writeObject writes the cookie's fields one by one, and
 * readObject reads them back in the same order and rebuilds a Cookie with Cookie.Builder.
 * getCookies returns the rebuilt cookie after deserialization and the wrapped one before it.
 */
package com.calmefen.www.app.retrofit.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * Cookies序列化与反序列化
 */
public class SerializableOkHttpCookies implements Serializable {
    private static final long serialVersionUID = 1L;
    private transient final Cookie cookie;
    private transient Cookie deserializedCookie;

    public SerializableOkHttpCookies(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * Reads in exactly the order writeObject wrote. Any change to one must be made to the other,
     * or every later value is misread.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        in.readBoolean(); // persistent flag is read but not restored
        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresAt);
        // A host-only cookie is rebuilt with hostOnlyDomain, so it keeps matching only its exact
        // host and not its subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        if (secure) builder = builder.secure();
        if (httpOnly) builder = builder.httpOnly();
        deserializedCookie = builder.build();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }

    /**
     * After deserialization the final field cookie is not restored and stays null, so the rebuilt
     * cookie is returned instead.
     */
    public Cookie getCookies() {
        Cookie bestCookies = cookie;
        if (deserializedCookie != null) {
            bestCookies = deserializedCookie;
        }
        return bestCookies;
    }

}

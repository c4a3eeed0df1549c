/*
 * Lets an OkHttp Cookie go through Java serialization. Both cookie fields are transient, so
 * default serialization stores nothing of them. Instead writeObject writes the name, value,
 * expiry, domain, path and four flags in a fixed order, and readObject reads them back in that
 * order and builds a fresh Cookie with Cookie.Builder. getCookie returns the rebuilt cookie after
 * deserialization and the constructor's cookie otherwise.
 */
package com.evmeto.tv.frame.net.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableHttpCookie implements Serializable {

    private static final long serialVersionUID = 6374381323722046732L;
    /**
     * Cookie passed to the constructor; writeObject reads every field from it, so it must be set
     * before the object is serialized.
     */
    private transient Cookie cookie;
    private transient Cookie decodedCookie;

    public SerializableHttpCookie() {
    }

    public SerializableHttpCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookie() {
        return decodedCookie != null ? decodedCookie : cookie;
    }

    /**
     * Reads must match writeObject's order and types exactly; swapping any two reads shifts every
     * later value.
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
        // the last flag is read to keep the stream in step but is not used
        in.readBoolean();
        Cookie.Builder builder = new Cookie.Builder();
        builder = builder.name(name).value(value).expiresAt(expiresAt);
        // hostOnly decides how the domain is restored: hostOnlyDomain matches only that exact
        // host, while domain also matches its subdomains.
        if (hostOnly) {
            builder = builder.hostOnlyDomain(domain);
        } else {
            builder = builder.domain(domain);
        }
        builder = builder.path(path);
        if (secure) {
            builder = builder.secure();
        }
        if (httpOnly) {
            builder = builder.httpOnly();
        }
        this.decodedCookie = builder.build();
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeObject(this.cookie.name());
        objectOutputStream.writeObject(this.cookie.value());
        objectOutputStream.writeLong(this.cookie.expiresAt());
        objectOutputStream.writeObject(this.cookie.domain());
        objectOutputStream.writeObject(this.cookie.path());
        objectOutputStream.writeBoolean(this.cookie.secure());
        objectOutputStream.writeBoolean(this.cookie.httpOnly());
        objectOutputStream.writeBoolean(this.cookie.hostOnly());
        objectOutputStream.writeBoolean(this.cookie.persistent());
    }
}

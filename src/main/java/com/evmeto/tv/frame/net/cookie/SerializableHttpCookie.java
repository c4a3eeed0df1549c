package com.evmeto.tv.frame.net.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * Carries an okhttp3 Cookie through Java serialization. Both fields are transient, so no state
 * travels except what the custom writeObject and readObject pair writes and reads.
 */
public class SerializableHttpCookie implements Serializable {

    private static final long serialVersionUID = 6374381323722046732L;
    private transient Cookie cookie;
    private transient Cookie decodedCookie;

    /**
     * Reads nine values in exactly the order writeObject writes them: two objects, a long, two
     * objects, then four booleans. A change to either method must be mirrored in the other, or
     * every later field is read from the wrong place.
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
        builder = builder.a(name).b(value).expiresAt(expiresAt);
        // The hostOnly flag picks which of two builder calls receives the domain.
        if (hostOnly) {
            builder = builder.d(domain);
        } else {
            builder = builder.c(domain);
        }
        builder = builder.e(path);
        if (secure) {
            builder = builder.a();
        }
        if (httpOnly) {
            builder = builder.b();
        }
        this.decodedCookie = builder.c();
    }

    /**
     * The write order here defines the stream format that readObject depends on.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeObject(this.cookie.a());
        objectOutputStream.writeObject(this.cookie.b());
        objectOutputStream.writeLong(this.cookie.d());
        objectOutputStream.writeObject(this.cookie.f());
        objectOutputStream.writeObject(this.cookie.g());
        objectOutputStream.writeBoolean(this.cookie.i());
        objectOutputStream.writeBoolean(this.cookie.h());
        objectOutputStream.writeBoolean(this.cookie.e());
        objectOutputStream.writeBoolean(this.cookie.c());
    }
}

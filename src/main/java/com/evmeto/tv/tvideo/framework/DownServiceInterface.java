/*
 * Hand-written Binder IPC contract for a download service. The interface declares configure and
 * startDownload. Stub is the service-side base class: it unpacks incoming transactions and calls
 * those methods. asInterface gives callers either the local Stub itself or a DownServiceProxy,
 * which packs the arguments into Parcels and sends them through the IBinder. Both sides must agree
 * on the descriptor, the transaction codes and the exact order and type of every field written and
 * read.
 */
package com.evmeto.tv.tvideo.framework;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 用于提供数据交互的接口
 */

public interface DownServiceInterface extends IInterface {
    /**
     * Arguments cross the binder in this order, with debug sent as the int 1 or 0.
     */
    void configure(int poolSize, long breakpointTime, boolean debug, float largeSizeRatio, double fileCachePercent, String path) throws RemoteException;

    void startDownload(String url, int requestCode, String targetAppName) throws RemoteException;

    abstract class Stub extends Binder implements DownServiceInterface {

        /**
         * Interface token written first by the proxy and checked on the service side; a caller
         * using another string is rejected before any argument is read.
         */
        private final static String DESCRIPTOR = "com.evmeto.tv.tvideo.framework.IDouyuDownService";

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface return it
            // when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static DownServiceInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the service's own process this yields the Stub, so calls run directly with no
            // parcelling. Across processes it is null, and a proxy wraps the binder instead.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof DownServiceInterface) {
                return (DownServiceInterface) iin;
            }
            return new DownServiceProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is answered with the descriptor. Each call code first checks
            // the caller's token, then reads arguments in the exact order the proxy wrote them.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }

                case TRANSACTION_startDownload: {
                    // enforceInterface throws SecurityException when the token is not DESCRIPTOR,
                    // so a mismatched call never reaches startDownload.
                    data.enforceInterface(DESCRIPTOR);
                    String url = data.readString();
                    int requestCode = data.readInt();
                    String targetAppName = data.readString();
                    startDownload(url, requestCode, targetAppName);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_configure: {
                    data.enforceInterface(DESCRIPTOR);
                    int poolSize = data.readInt();
                    long breakpointTime = data.readLong();
                    // The boolean is decoded from the int the proxy wrote, and any non-zero value
                    // counts as true.
                    boolean debug = (0 != data.readInt());
                    float largeSizeRatio = data.readFloat();
                    double fileCachePercent = data.readDouble();
                    String path = data.readString();

                    configure(poolSize, breakpointTime, debug, largeSizeRatio, fileCachePercent, path);
                    reply.writeNoException();
                    return true;
                }

            }
            // Codes not handled above go to Binder's default handling, which covers the
            // framework's own codes and reports the rest as not handled.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * configure is FIRST_CALL_TRANSACTION + 0 and startDownload is + 1. A peer built with the
         * other numbering would run the wrong method on the wrong bytes.
         */
        private static final int TRANSACTION_startDownload = (IBinder.FIRST_CALL_TRANSACTION + 1);
        private static final int TRANSACTION_configure = (IBinder.FIRST_CALL_TRANSACTION + 0);

        private static class DownServiceProxy implements DownServiceInterface {
            private IBinder remote;

            DownServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void configure(int poolSize, long breakpointTime, boolean debug, float largeSizeRatio, double fileCachePercent, String path) throws RemoteException {
                // Both parcels come from a shared pool and go back in finally, even when transact
                // or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(poolSize);
                    data.writeLong(breakpointTime);
                    data.writeInt(debug ? 1 : 0);
                    data.writeFloat(largeSizeRatio);
                    data.writeDouble(fileCachePercent);
                    data.writeString(path);

                    // Flags 0 makes this a blocking call: it returns only after the service has
                    // run configure and written its reply.
                    remote.transact(TRANSACTION_configure, data, reply, 0);
                    // Rethrows, on the caller's side, an exception the service wrote into the
                    // reply. After writeNoException it does nothing.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startDownload(String url, int requestCode, String targetAppName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    data.writeInt(requestCode);
                    data.writeString(targetAppName);

                    // Same blocking round trip as configure, sending url, requestCode and name in
                    // the order the stub reads them.
                    remote.transact(TRANSACTION_startDownload, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }
}

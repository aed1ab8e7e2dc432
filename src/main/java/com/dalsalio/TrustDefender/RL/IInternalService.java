package com.dalsalio.TrustDefender.RL;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.dalsalio.TrustDefender.RL.strings.StringLookup;

import java.util.List;

public interface IInternalService extends IInterface{
    public List<String> getResults(final List<String> list) throws RemoteException;

    public static abstract class Stub extends Binder implements IInternalService {
        private static final String DESCRIPTOR = StringLookup.decodeValue("", '\u00b0', '\u00a4', '\u0001');
        public static final int TRANSACTION_getResults = 1;

        public Stub() {
            attachInterface(this, StringLookup.lookupString("", '\u00d0', '\u0003'));
        }

        public static IInternalService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(StringLookup.lookupString("", '$', '\u0004'));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IInternalService)) {
                return new Proxy(binder);
            }
            return (IInternalService) queryLocalInterface;
        }

        public static IInternalService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(IInternalService defaultImpl) {
            if (Proxy.sDefaultImpl == null && defaultImpl != null) {
                Proxy.sDefaultImpl = defaultImpl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringLookup.decodeValue("", '\u00f7', 'l', '\u0003');
            if (code != 1) {
                // interface descriptor query
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(descriptor);
                return true;
            }
            data.enforceInterface(descriptor);
            List<String> stringArrayList = getResults(data.createStringArrayList());
            reply.writeNoException();
            reply.writeStringList(stringArrayList);
            return true;
        }

        /**
         * Client-side proxy that forwards calls over the binder.
         */
        private static class Proxy implements IInternalService {
            private IBinder remote;
            public static IInternalService sDefaultImpl;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return StringLookup.decodeValue("", '\u00ca', '\u00db', '\u0002');
            }

            @Override
            public List<String> getResults(List<String> list) throws RemoteException {
                List<String> results;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringLookup.lookupString("", '\n', '\u0002'));
                    obtain.writeStringList(list);
                    if (!this.remote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        results = Stub.getDefaultImpl().getResults(list);
                    } else {
                        obtain2.readException();
                        results = obtain2.createStringArrayList();
                    }
                    return results;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    public static class Default implements IInternalService {
        @Override
        public List<String> getResults(List<String> strings) throws RemoteException {
            return null;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}

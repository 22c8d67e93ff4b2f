/*
 * Defines a binder interface with one call, getAccount, and its client side. asInterface returns
 * the local implementation when the binder is in the same process and otherwise wraps the binder
 * in a proxy. The proxy sends transaction code 2 and reads an Account from the reply. The
 * descriptor string must match on both sides for queryLocalInterface and the proxy to agree.
 */
package com.google.android.gms.common.internal;

import app.dynamic.binder.ParcelHelper;
import app.dynamic.binder.ProxyBase;
import app.dynamic.binder.TransactStub;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface that supplies the account for a connection request.
 */
public  interface AccountAccessor extends IInterface {
    abstract class AccountAccessorStub extends TransactStub implements AccountAccessor {

        protected  AccountAccessorStub() {
            super(null);
        }

        public static AccountAccessor asInterface(IBinder b) {
            // A null binder yields null, so callers must check the result before calling
            // getAccount.
            if (b == null) return null;
            IInterface at = b.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if(at instanceof AccountAccessor) {
                return ((AccountAccessor) at);
            }
            return new AccountAccessorProxy(b);
        }

        public static final class AccountAccessorProxy extends ProxyBase implements AccountAccessor{

            public AccountAccessorProxy(IBinder iBinder) {
                 super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                 Parcel reply = transactAndReadReply(2, newParcel());
                 Account ac = ParcelHelper.readParcelable(reply, Account.CREATOR);
                 // The reply is recycled only after the Account has been read from it. An
                 // exception thrown while reading skips the recycle.
                 reply.recycle();
                 return ac;
            }
        }
    }
    Account getAccount() throws RemoteException;
}

/*
 * Binder interface that supplies an IObjectWrapper and an int service version.
 */
package com.google.android.gms.common.internal;

import app.dynamic.wrapper.IObjectWrapper;

import android.os.IInterface;

public interface IServiceInfoProvider extends IInterface {

    IObjectWrapper getWrapper();

    int getServiceVersion();
}

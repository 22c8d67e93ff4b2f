/*
 * Subclasses supply a layout resource id and a setup step. The content view is set before initView
 * runs, so initView can find views in that layout.
 */
package cn.ty.upstorewannianli.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of every screen: onCreate sets the layout from getLayout and then calls initView.
 * Permission results go on to EasyPermissions, so a subclass that implements its
 * PermissionCallbacks hears about them.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayout();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        initView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this lets EasyPermissions hand the result to this activity when it implements
        // the callbacks. The super call still passes the result on to fragments.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}

package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

/** Stand-in for nabinbhandari's Android-Permissions PermissionHandler (not served): the answer to Permissions.check. */
public abstract class PermissionHandler {
    /** Called when every asked permission is granted. */
    public abstract void onGranted();

    /** Called with the permissions the user refused. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}

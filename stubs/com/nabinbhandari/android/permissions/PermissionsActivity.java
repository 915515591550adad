package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Part of the stand-in for nabinbhandari's Android-Permissions (not served): a window-less
 * activity (declared in the manifest) that asks for the missing permissions and passes the
 * answer to the handler given to Permissions.check.
 */
public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static PermissionHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> asked = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        if (savedInstanceState == null && asked != null) {
            ActivityCompat.requestPermissions(this, asked.toArray(new String[0]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> asked = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        ArrayList<String> denied = new ArrayList<>();
        for (String p : asked) {
            int i = Arrays.asList(permissions).indexOf(p);
            if (i < 0 || grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(p);
        }
        PermissionHandler h = handler;
        handler = null;
        finish();
        if (h == null) return;
        if (denied.isEmpty()) h.onGranted();
        else h.onDenied(this, denied);
    }
}

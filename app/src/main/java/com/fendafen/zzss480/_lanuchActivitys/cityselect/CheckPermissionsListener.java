/*
 * Callback pair that reports whether requested permissions were granted and passes on the list of
 * any that were denied.
 */
package com.fendafen.zzss480._lanuchActivitys.cityselect;

import java.util.List;

public interface CheckPermissionsListener {
    void onGranted();
    void onDenied(List<String> deniedPermissions);
}

// Part of the XXPermissions stand-in: a headless (platform) fragment that asks Android for permissions
// on behalf of any activity and hands back the answer.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public final class PermissionFragment extends Fragment {

    interface Result {
        void onResult();
    }

    private static final int REQUEST_CODE = 0x5A51;

    private String[] permissions;
    private Result result;

    static void request(Activity activity, String[] permissions, Result result) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.result = result;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (permissions == null || result == null) {
            // Re-created by the system after the request was made: nobody waits for it any more.
            remove();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Result r = result;
        result = null;
        remove();
        if (r != null) {
            r.onResult();
        }
    }

    private void remove() {
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}

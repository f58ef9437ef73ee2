// Stand-in for XXPermissions' OnPermissionCallback: the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the permissions granted; all is true when every requested one was. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the permissions denied; never is true when the user asked not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}

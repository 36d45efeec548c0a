// Stand-in for cretin's fanpermission FanPermissionListener: result of a permission check.
package com.cretin.tools.fanpermission;

public interface FanPermissionListener {
    void permissionRequestSuccess();

    void permissionRequestFail(String[] grantedPermissions, String[] deniedPermissions, String[] forceDeniedPermissions);
}

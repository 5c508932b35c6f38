// Stand-in for RxPermissions' Permission (com.tbruyelle.rxpermissions3, not served by any registry).
package com.tbruyelle.rxpermissions3;

/** The answer for one permission: whether it is granted and whether to show a rationale. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}

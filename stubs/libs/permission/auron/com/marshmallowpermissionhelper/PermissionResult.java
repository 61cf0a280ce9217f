// A small working replacement for permission.auron.com.marshmallowpermissionhelper.PermissionResult
// (MarshmallowPermissionHelper), which no registry here serves: the answer to a runtime-permission
// request made through FragmentManagePermission.
package permission.auron.com.marshmallowpermissionhelper;

public interface PermissionResult {

    /** Every asked permission is granted (also when it already was, without asking). */
    void permissionGranted();

    /** At least one asked permission was refused, or the request was cancelled. */
    void permissionNotGranted();
}

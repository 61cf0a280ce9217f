// A small working replacement for
// permission.auron.com.marshmallowpermissionhelper.FragmentManagePermission (MarshmallowPermissionHelper),
// which no registry here serves. A fragment base class that asks for Android runtime permissions:
// askPermission names them, setPermissionResult takes the callback, requestPermission asks the
// system (or answers at once when all are granted) and the system's answer goes to the callback.
package permission.auron.com.marshmallowpermissionhelper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentManagePermission extends Fragment {

    private String[] mPermissions = new String[0];
    private PermissionResult mPermissionResult;
    private int mRequestCode = -1;

    /** The permission that the next requestPermission asks for. */
    public void askPermission(String permission) {
        mPermissions = new String[] {permission};
    }

    /** The callback that receives the answer of the next requestPermission. */
    public void setPermissionResult(PermissionResult permissionResult) {
        mPermissionResult = permissionResult;
    }

    /** Asks the system for the permissions not granted yet; answers at once when none is missing. */
    @SuppressWarnings("deprecation")
    public void requestPermission(int requestCode) {
        mRequestCode = requestCode;
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!isPermissionGranted(requireContext(), permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver(true);
            return;
        }
        requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    public boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != mRequestCode) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        deliver(granted);
    }

    private void deliver(boolean granted) {
        PermissionResult result = mPermissionResult;
        if (result == null) {
            return;
        }
        if (granted) {
            result.permissionGranted();
        } else {
            result.permissionNotGranted();
        }
    }
}

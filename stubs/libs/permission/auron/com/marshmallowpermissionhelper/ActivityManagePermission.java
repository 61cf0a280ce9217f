// A small working replacement for
// permission.auron.com.marshmallowpermissionhelper.ActivityManagePermission (MarshmallowPermissionHelper),
// which no registry here serves. It is only the base class of BaseActivity: no activity of the app
// calls its permission methods (the fragments use FragmentManagePermission), so it adds nothing to
// AppCompatActivity.
package permission.auron.com.marshmallowpermissionhelper;

import androidx.appcompat.app.AppCompatActivity;

public class ActivityManagePermission extends AppCompatActivity {
}

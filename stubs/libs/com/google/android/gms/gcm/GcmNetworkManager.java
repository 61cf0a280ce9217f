// Plain stand-in for the SDK GCM Network Manager (play-services-gcm, not served here); it does no
// network work and keeps no schedule. A scheduled task is run at once, whatever its window and
// constraints: its GcmTaskService is started with the task's tag and extras and runs onRunTask.
// The service has to be declared in the app's manifest, as with the real SDK.
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.Intent;

public class GcmNetworkManager {

    public static final int RESULT_SUCCESS = 0;
    /**
     * The SDK also defines RESULT_RESCHEDULE, which is 1 there and absent here.
     */
    public static final int RESULT_FAILURE = 2;

    private final Context context;

    private GcmNetworkManager(Context context) {
        this.context = context;
    }

    public static GcmNetworkManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        return new GcmNetworkManager(application != null ? application : context);
    }

    public void schedule(Task task) {
        context.startService(new Intent(GcmTaskService.ACTION_TASK_READY)
                .setClassName(context, task.serviceName)
                .putExtra(GcmTaskService.EXTRA_TAG, task.tag)
                .putExtra(GcmTaskService.EXTRA_EXTRAS, task.extras));
    }
}

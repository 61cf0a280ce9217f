/*
 * Process-wide Android Application that sets up libraries, builds the dependency graph and tracks
 * whether the app is in the foreground. onCreate returns early in the LeakCanary analyzer process.
 * Otherwise it stores the context, fills the manager fields through buildObjectGraphAndInject, and
 * only then starts the reporters that need them. It registers itself for activity lifecycle
 * callbacks and counts started activities; that count drives foreground and background events to
 * registered ApplicationLifecycleCallbacks listeners, one of which reports app open and close to
 * metricsReporter. A per-user component is rebuilt on login and logout, and inject uses it by
 * reflection.
 */
package com.solrolor.bonbon;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.bumptech.glide.Glide;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.solrolor.bonbon.activity.MainActivity;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.data.UserModule;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RecentSwipeCountManager;
import com.solrolor.bonbon.fcm.NotificationSender;
import com.solrolor.bonbon.utils.DeviceUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.utils.WebServiceCacheUtil;
import com.solrolor.bonbon.zendesk.ZendeskInitializer;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.settings.FirstSessionSettings;
import com.squareup.leakcanary.LeakCanary;

import io.branch.referral.Branch;

import java.lang.reflect.Method;
import java.util.ArrayList;

import timber.log.Timber;

public class Application extends MultiDexApplication implements android.app.Application.ActivityLifecycleCallbacks {

    /**
     * Static copy of the application context, set in onCreate; it stays null before that and in
     * the LeakCanary analyzer process.
     */
    private static Context context;

    /**
     * Application-level component, built once in buildObjectGraphAndInject; login does nothing
     * while it is null.
     */
    private static SolrolorComponent graph;
    private static UserComponent userComponent;

    Application instance;

    /**
     * Number of activities that are started but not yet stopped; a value of 0 means no activity is
     * visible.
     */
    private static int activityReferences;
    /**
     * Holds the changing-configurations flag of the last stopped activity, so a stop and restart
     * caused by rotation is not reported as background then foreground.
     */
    private static boolean isActivityChangingConfigurations;
    /**
     * Created lazily on first add. It is a plain list, so listeners run in the order they were
     * registered, and the same listener added twice is called twice.
     */
    private ArrayList<ApplicationLifecycleCallbacks> mListeners;

    /**
     * True while a MainActivity or BonbonActivity has been created and not yet destroyed.
     */
    private static boolean isMainActivityLaunched;

    // Manages generic profile settings
    ProfileManager profileManager;

    ConfigManager configManager;

    MetricsReporter metricsReporter;

    GAManager gaManager;

    AppflyerReporter appflyerReporter;

    BusProvider bus;

    RecentSwipeCountManager recentSwipeCountManager;

    /**
     * Launch trace started in onCreate and ended by the first resume of a non-splash activity; it
     * is null once stopped.
     */
    private Trace appLaunchTrace;

    public interface ApplicationLifecycleCallbacks {

        void onApplicationEnteringForeground();

        void onApplicationEnteringBackground();
    }

    public void addApplicationLifecycleCallbacks(ApplicationLifecycleCallbacks listener) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(listener);
    }

    /**
     * Removes a single occurrence of the listener; doing nothing when no listener was ever added
     * avoids a null list.
     */
    public void removeApplicationLifecycleCallbacks(ApplicationLifecycleCallbacks listener) {
        if (mListeners == null) {
            return;
        }
        mListeners.remove(listener);
    }

    synchronized public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }

        // instance must be set before buildObjectGraphAndInject, because the component initializer
        // receives it.
        instance = this;
        context = getApplicationContext();
        com.solrolor.bonbon.common.Application.setContext(getApplicationContext());

        // Enable Firebase persistence only in the main process (or when the process name is unknown)
        final String processName = getCurrentProcessName();
        if (TextUtils.isEmpty(processName) || processName.equalsIgnoreCase(getPackageName())) {
            final FirebaseDatabase mDatabase = FirebaseDatabase.getInstance();
            // Firebase allows persistence to be enabled only before the database instance is used
            // in any other way, so this stays early in onCreate.
            mDatabase.setPersistenceEnabled(true);
            Timber.d("Firebase Persistence Enabled from %s", processName);
        }

        NotificationSender.registerNotificationReceivers(this);

        // The trace starts this early so that everything up to the first non-splash resume is
        // measured.
        startAppLaunchTrace();

        LeakCanary.install(this);

        // The calls below use gaManager, appflyerReporter, metricsReporter and
        // recentSwipeCountManager, which are only filled by this injection; moving them above it
        // would dereference null fields.
        buildObjectGraphAndInject();

        ZendeskInitializer.init(this);

        gaManager.initialize(this);

        appflyerReporter.initialize(this);

        // be sure there are no old tmp data cached
        WebServiceCacheUtil.clearAll();

        Utils.applyDefaultLanguage(this);


        // From here on this class receives every activity lifecycle event, which feeds
        // activityReferences.
        registerActivityLifecycleCallbacks(this);
        Branch.getAutoInstance(this);

        DeviceUtils.loadAdId(this, metricsReporter);

        FirstSessionSettings.startNewSession(this);

        // Built-in listener: each switch between foreground and background sends one open or close
        // report.
        addApplicationLifecycleCallbacks(new ApplicationLifecycleCallbacks() {

            @Override
            public void onApplicationEnteringForeground() {
                metricsReporter.reportOpenApplication();
            }

            @Override
            public void onApplicationEnteringBackground() {
                metricsReporter.reportCloseApplication();
            }
        });

        recentSwipeCountManager.loadRecentXLikesDislikesFromServer();

        RxUtil.initGlobalErrorHandler();

        AndroidThreeTen.init(this);
    }

    /**
     * Finds the running process whose pid matches this one. It returns an empty string when none
     * matches, the list is unavailable or an exception occurs, and onCreate treats that empty
     * result like the main process.
     */
    private String getCurrentProcessName() {
        String procName = "";
        try {
            int pid = android.os.Process.myPid();

            ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            if (manager != null && manager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                    if (processInfo != null && processInfo.pid == pid) {
                        procName = processInfo.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return procName;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static boolean isMainActivityLaunched() {
        return isMainActivityLaunched;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.d("Activity Created " + activity.getComponentName());
        if (activity instanceof MainActivity || activity instanceof BonbonActivity) {
            isMainActivityLaunched = true;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.d("Activity Started " + activity.getComponentName());
        // The count goes up before the check. Example: activity A starts (0 to 1) and foreground
        // fires; B starts (1 to 2) and nothing fires. After a rotation stop has set the flag, the
        // restart from 0 to 1 stays silent.
        if (++activityReferences == 1 && !isActivityChangingConfigurations) {
            // App enters foreground
            if (mListeners != null) {
                for (ApplicationLifecycleCallbacks listener : mListeners) {
                    listener.onApplicationEnteringForeground();
                }
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.d("Activity Stopped " + activity.getComponentName());
        // The flag is updated before the count goes down. When a rotating activity stops, the
        // count drops to 0 with the flag true, so no background event fires; the new instance's
        // start then sees the flag still true and also stays silent.
        isActivityChangingConfigurations = activity.isChangingConfigurations();
        if (--activityReferences == 0 && !isActivityChangingConfigurations) {
            // App enters background
            if (mListeners != null) {
                for (ApplicationLifecycleCallbacks listener : mListeners) {
                    listener.onApplicationEnteringBackground();
                }
            }
        }

        // Tells the shared common Application that the main screen is hidden; resume marks it
        // visible again.
        if (activity instanceof MainActivity || activity instanceof BonbonActivity) {
            com.solrolor.bonbon.common.Application.setMainActivityInvisible();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.d("Activity Resumed " + activity.getComponentName());
        if (activity instanceof MainActivity || activity instanceof BonbonActivity) {
            com.solrolor.bonbon.common.Application.setMainActivityVisible();
        }

        // Only the first resume of a non-splash activity stops the trace; later calls do nothing,
        // because stopAppLaunchTrace sets the field to null.
        if (!(activity instanceof com.solrolor.bonbon.SplashActivity)) {
            stopAppLaunchTrace();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.d("Activity Paused " + activity.getComponentName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.d("Activity SaveInstanceState " + activity.getComponentName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.d("Activity Destroyed " + activity.getComponentName());
        if (activity instanceof MainActivity || activity instanceof BonbonActivity) {
            isMainActivityLaunched = false;
        }

        // Activities that registered themselves as listeners are taken off the list when they are
        // destroyed.
        if (activity instanceof ApplicationLifecycleCallbacks) {
            removeApplicationLifecycleCallbacks((ApplicationLifecycleCallbacks) activity);
        }
    }

    /**
     * Casts the context's application context; this throws ClassCastException if that object is
     * not this class.
     */
    public static Application get(Context context) {
        return (Application) context.getApplicationContext();
    }


    /**
     * Create main application component and inject app params
     */
    protected void buildObjectGraphAndInject() {

        // Builds the app graph and fills this object's fields, then creates the user component
        // from the injected profileManager.
        graph = SolrolorComponent.Initializer.init(instance);
        graph.inject(this);

        login(new UserModule(profileManager));
    }

    /**
     * Replaces userComponent with a new component built on top of graph. Callers that kept the old
     * value from getUserComponent keep that stale instance.
     */
    public void login(UserModule module) {

        if (graph != null) {

            UserComponent component = DaggerUserComponent.builder()
                    .userModule(module)
                    .solrolorComponent(graph)
                    .build();

            userComponent = component;
        }
    }

    /**
     * Clears the profile first, then rebuilds the user component from the same profileManager, so
     * later injections use a fresh component.
     */
    public void logout() {

        profileManager.logout(this);

        login(new UserModule(profileManager));
    }

    /**
     * True once the app graph exists; buildObjectGraphAndInject sets userComponent right after
     * that in the same step.
     */
    public boolean isUserGraphAvailable() {
        return graph != null;
    }

    public static void setAppInForeground() {
        com.solrolor.bonbon.common.Application.setAppInForeground();
    }

    public static void setAppInBackground() {
        com.solrolor.bonbon.common.Application.setAppInBackground();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
        Timber.d("onLowMemory ");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Glide is always trimmed with TRIM_MEMORY_RUNNING_LOW, whatever level the system passes;
        // the level received is only logged.
        Glide.get(this).trimMemory(TRIM_MEMORY_RUNNING_LOW);
        Timber.d("onTrimMemory " + level);
    }

    public void inject(Object o) {
        try {
            // getDeclaredMethod needs an inject method whose parameter type exactly matches o's
            // runtime class, so a subclass with no inject method of its own is not found. A null
            // userComponent or a missing method is caught and printed, and o's fields stay unset.
            Method injectMethod = userComponent.getClass().getDeclaredMethod("inject", o.getClass());
            injectMethod.invoke(userComponent, o.getClass().cast(o));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static UserComponent getUserComponent() {
        return userComponent;
    }

    /* Setup app launch trace */
    private void startAppLaunchTrace() {
        // The name depends on a stored preference: until one launch has been traced the trace is
        // FirstAppLaunch, and AppLaunch after that.
        final String launchMetricName = SharedPreferenceUtils.isFirstAppLaunchTraced(this) ? "AppLaunch" : "FirstAppLaunch";
        appLaunchTrace = FirebasePerformance.startTrace(launchMetricName);
    }

    private void stopAppLaunchTrace() {
        if (appLaunchTrace != null) {
            // The preference is written when the first trace is stopped, so a launch that never
            // resumes a non-splash activity keeps the next trace named FirstAppLaunch.
            if (!SharedPreferenceUtils.isFirstAppLaunchTraced(this)) {
                SharedPreferenceUtils.saveFirstAppLaunchTraced(this);
            }
            appLaunchTrace.stop();
            appLaunchTrace = null;
        }
    }

}

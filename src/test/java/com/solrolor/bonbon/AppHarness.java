/*
 * Builds the common setting the job tests start from. servers() starts one stub back end per JVM
 * and points the app's address settings at it, and app() returns the Robolectric Application after
 * forcing its manifest providers into being. The sign-in helpers register users through the app's
 * own service clients, then store the token, rebuild the user graph and wait for the profile.
 * Every wait goes through idleUntil, which alternates running the main looper with short real-time
 * sleeps, so that background threads and the work they post back both get to finish. launch,
 * startShell and mainTabs then drive the real entry activities.
 */
package com.solrolor.bonbon;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.widget.TextView;

import com.solrolor.bonbon.activity.MainActivity;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.data.ThriftModule;
import com.solrolor.bonbon.data.UserModule;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.fragments.SlidingTabsFragment;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.videochat.VideoChatManager2;
import com.solrolor.sdk.v2.BinaryObjectType;
import com.solrolor.sdk.v2.BinaryUploadRequest;
import com.solrolor.sdk.v2.Gender;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.RequiredProfileInfo;
import com.solrolor.sdk.v2.UserContext;
import com.solrolor.stubserver.StubServers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

/**
 * Runs the program from its start for the job tests: the stubs/ back end on this machine (started
 * once per test JVM, the app's address settings pointed at it before the Application reads them),
 * a user signed in the way NewLoginActivity does it, and the shell reached through SplashActivity.
 */
public final class AppHarness {

    /**
     * Shared by every test class in the JVM; created on the first servers() call and never stopped
     * or replaced here.
     */
    private static StubServers servers;

    private AppHarness() {
    }

    /** The back end; call it from @BeforeClass so the Application's graph reads its address. */
    public static synchronized StubServers servers() {
        // Only the first call starts the servers; later calls reuse them, so every class talks to
        // the same back end and sees the records earlier classes left.
        if (servers == null) {
            try {
                servers = StubServers.start(0, 0, false);
            } catch (Exception e) {
                // Wrapped unchecked so the method can be called from @BeforeClass and from the
                // sign-in helpers without a throws clause.
                throw new IllegalStateException(e);
            }
        }
        // Runs on every call, not just the first, so the address settings are written again for
        // each caller even when the servers already run.
        servers.pointAppHere();
        return servers;
    }

    /**
     * The app's own Application instance, built from the manifest, with the manifest's content
     * providers created as Android creates them at process start (Robolectric creates them lazily;
     * the Facebook SDK initializes itself in its provider). The providers are created once per
     * Application: the package manager copies the package info through a Parcel on each look-up,
     * and a wait that polls app() made that copy hot enough for the JIT of Debian's JDK 17 on x86
     * to crash the test JVM (SIGSEGV in C2 compiling ActivityInfo$1.createFromParcel).
     */
    public static Application app() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        // Identity check against the last Application whose providers were created: each new
        // Application instance, as Robolectric makes for each test, goes through the loop once,
        // and later calls return at once without the package manager look-up.
        if (app == providersCreated) {
            return app;
        }
        providersCreated = app;
        try {
            for (ProviderInfo provider : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                // Acquiring a client by authority makes the resolver create the provider; the
                // client is closed at once because only the creation is wanted.
                app.getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Turned unchecked, since every caller expects the app's own package to be found.
            throw new IllegalStateException(e);
        }
        return app;
    }

    private static Application providersCreated;

    public static ProfileManager profileManager() {
        // The manager the Application itself holds, read after app() has created the providers.
        return app().profileManager;
    }

    /** The user graph's store (its single instance), which the priced screens read. */
    public static StoreManager storeManager() {
        // The string must match the generated component's field name exactly; a mismatch surfaces
        // as NoSuchFieldException wrapped in IllegalStateException.
        return (StoreManager) userGraphSingleton("provideStoreManagerProvider");
    }

    /** The user graph's video chat manager (its single instance), which holds the app's connection status. */
    public static VideoChatManager2 videoChatManager() {
        return (VideoChatManager2) userGraphSingleton("providesVideoChatManager2Provider");
    }

    /** The instance that the generated user component's provider field of that name hands out. */
    public static Object userGraphSingleton(String providerField) {
        try {
            // Read anew on every call, so after login() rebuilds the user graph this reaches the
            // new graph, not an instance held from before.
            Object component = Application.getUserComponent();
            Field provider = component.getClass().getDeclaredField(providerField);
            provider.setAccessible(true);
            // Whatever the Provider's get() returns, cast by the caller to the type it expects.
            return ((Provider<?>) provider.get(component)).get();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Waits until the store has the internal product of a type, which a screen priced in points
     * reads as it opens and when its button is tapped (the store loads its products only once the
     * server has answered the registration status).
     */
    public static void awaitProduct(PurchaseType type) {
        StoreManager store = storeManager();
        // Polled through idleUntil, so the store's loading gets the same 60 s budget and the main
        // looper runs between checks.
        idleUntil(() -> store.internalProduct(type) != null);
    }

    /**
     * Waits until the store has the plans and the sku details of each premium plan, which the
     * subscription dialogs read as they resume (the sku map can hold other skus first).
     */
    public static void awaitPlanPrices() {
        StoreManager store = storeManager();
        // The non-empty check comes first because allMatch on an empty stream is true; without it
        // the wait would end before any plan had loaded.
        idleUntil(() -> !store.googleProducts().isEmpty() && store.googleProducts().stream()
                .filter(product -> product.product.type == PurchaseType.SUBSCRIPTION_PREMIUM_V1)
                .allMatch(product -> store.skuDetails(product.price.sku) != null));
    }

    /** The showing dialog whose title (primary_text_view, as BaseDialog fills it) is the given text, or null. */
    public static Dialog shownDialog(String title) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ShadowDialog keeps every dialog shown so far in the test, dismissed ones included,
            // so only those still showing are searched.
            TextView primary = dialog.isShowing() ? dialog.findViewById(R.id.primary_text_view) : null;
            // contentEquals compares against any CharSequence, so a styled title still matches its
            // plain text; a dialog without that view is skipped.
            if (primary != null && title.contentEquals(primary.getText())) {
                return dialog;
            }
        }
        // When several match, the first in the order they were shown wins.
        return null;
    }

    /** Runs the main looper and waits (up to 60 s) for the app's background calls until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) {
        // A wall-clock deadline rather than the looper's scheduler clock, because the background
        // threads being waited for run in real time.
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            // Each pass first runs everything due on the main looper, so results posted back from
            // background threads are applied before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails only after a false check past the deadline; at 20 ms a pass, 60 s allows on
            // the order of 3,000 checks, fewer when idling itself takes time.
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                // Gives the background threads real time to run before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Registers a user with the back end (sign-in token, required info), then signs the app in the
     * way NewLoginActivity's Google path does: the token is stored, the user graph rebuilt and the
     * profile downloaded. Returns the app's ProfileManager with the user stored.
     */
    public static ProfileManager signIn(String token, String firstName, Gender gender) {
        // Makes sure the back end is up and the app pointed at it before the first registration
        // call.
        servers();
        try {
            // Checked failures of the service calls become IllegalStateException, so callers need
            // no throws clause.
            register(token, firstName, gender);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return signInRegistered(token, firstName);
    }

    /**
     * Signs the app in as a user the back end has registered, the way NewLoginActivity's Google
     * path does: the token is stored, the user graph rebuilt and the profile downloaded.
     */
    public static ProfileManager signInRegistered(String token, String firstName) {
        ProfileManager profileManager = profileManager();
        profileManager.saveLoginMode(true);
        // Stored under the phone-number setting: an address built from the lower-cased first name,
        // the same one register() sends as the email.
        profileManager.saveCurrentPhoneNumber(firstName.toLowerCase() + "@example.org");
        profileManager.savePhoneNumberToken(token);
        // login() rebuilds the user graph from a UserModule over this same manager, so later
        // userGraphSingleton look-ups see the signed-in user's graph.
        app().login(new UserModule(profileManager));
        profileManager.downloadUserData();
        // The download finishes in the background; hasUser turning true is the sign that the
        // profile arrived and was stored.
        idleUntil(profileManager::hasUser);
        return profileManager;
    }

    /** Registers a user with the back end (sign-in token, required info), as the app's registration does. */
    public static void register(String token, String firstName, Gender gender) throws Exception {
        UserContext context = new UserContext();
        context.accessToken = token;
        // Derived from the token, so each registered user gets its own device id.
        context.deviceId = "device-" + token;
        RequiredProfileInfo info = new RequiredProfileInfo();
        info.firstName = firstName;
        info.email = firstName.toLowerCase() + "@example.org";
        info.gender = gender;
        info.birthday = 631152000000L;
        // Fresh clients from the app's own ThriftModule and build-config helper, so these calls
        // reach the back end that pointAppHere set up for the app.
        ThriftModule module = new ThriftModule();
        OkHttpClient http = new OkHttpClient();
        SolrolorBuildConfigHelper config = new SolrolorBuildConfigHelper();
        // Registration comes first; updateRequiredInfo then addresses the new user by the same
        // token.
        module.providesRegistrationService(http, config).registerUserV2(context);
        module.providesUserService(http, config).updateRequiredInfo(token, info);
    }

    /** Gives a registered user an avatar through the presigned upload (registration asks for a photo). */
    public static void uploadAvatar(String token) throws Exception {
        OkHttpClient http = new OkHttpClient();
        BinaryUploadRequest avatar = new BinaryUploadRequest();
        avatar.type = BinaryObjectType.USER_AVATAR;
        avatar.filename = "avatar.jpg";
        // The service answers with a presigned URL, and the bytes then go straight to it by a
        // plain PUT, not through the service client.
        String url = new ThriftModule().providesBinaryObjectService(http, new SolrolorBuildConfigHelper())
                .upload(token, avatar).presignedUrl;
        // The response is closed to release OkHttp's connection.
        http.newCall(new Request.Builder().url(url)
                .put(RequestBody.create(MediaType.parse("image/jpeg"), new byte[] {1, 2, 3})).build()).execute().close();
    }

    /** A location (Berlin), as the app's location tracking reports it, so that searches find the user. */
    public static void locate(String token) throws Exception {
        new ThriftModule().providesUserService(new OkHttpClient(), new SolrolorBuildConfigHelper()).updateLocation(token, 52.52, 13.40, "de");
    }

    /** Registers another user with an avatar and a location, as the app's registration and location tracking leave her. */
    public static void registerLocated(String token, String firstName, Gender gender) throws Exception {
        // register must run first, because the location and the upload both name the user by a
        // token the back end must already know.
        register(token, firstName, gender);
        locate(token);
        uploadAvatar(token);
    }

    /** Starts SplashActivity by the launcher intent and returns the activity it started. */
    public static Intent launch(Intent launch) {
        app();
        // setup() takes the activity through create, start and resume, during which the splash
        // decides where to go.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The splash must hand on and finish; only then is there a next activity to return.
        assertTrue(splash.isFinishing());
        // Returns the intent it started, not a running activity: callers build that activity
        // themselves.
        return shadowOf(splash).getNextStartedActivity();
    }

    public static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    /** A signed-in user opens the app: splash, then the shell, set up and visible. */
    public static ActivityController<BonbonActivity> startShell() {
        Intent next = launch(launcherIntent());
        // The failure message is the class actually started, so a failure shows where the splash
        // went instead.
        assertTrue(next.getComponent().getClassName(), BonbonActivity.class.getName().equals(next.getComponent().getClassName()));
        ActivityController<BonbonActivity> shell = Robolectric.buildActivity(BonbonActivity.class, next).setup();
        // Runs what the shell posted during setup before the caller looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return shell;
    }

    /**
     * MainActivity's tab host, as a deeplink and the older screens start MainActivity (signed in).
     * MainActivity hands on to the shell at the end of onCreate; the host still takes it on to
     * onStart, where the tab host lays out its first tab, the card stack.
     */
    public static SlidingTabsFragment mainTabs() {
        // An explicit intent with no extras and no data: a plain start of MainActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
        // Null if the fragment manager holds no fragment under that tag.
        return (SlidingTabsFragment) main.getSupportFragmentManager().findFragmentByTag("SlidingTabsFragment");
    }
}

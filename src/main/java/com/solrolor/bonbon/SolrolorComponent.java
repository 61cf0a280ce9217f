/*
 * Declares the Dagger object graph for the app: SolrolorModule supplies the bindings, and the
 * methods here are the entry points through which the rest of the program reaches them.
 * Initializer.init builds the graph from an Application, after which inject(app) fills that
 * object's injected members and each expose method hands out one binding. Bindings marked
 * @Singleton in the module live as long as the component instance, so code must share one
 * component to share those instances.
 */
package com.solrolor.bonbon;

import android.content.Context;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.DynamicAnimationsManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.InvitesManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileCompletionManager;
import com.solrolor.bonbon.data.managers.ProfileFillManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RatePhotoManager;
import com.solrolor.bonbon.data.managers.RecentSwipeCountManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.data.managers.firebasestorage.FirebaseStorageManager;
import com.solrolor.bonbon.limitlike.LimitLikeManager;
import com.solrolor.bonbon.room.AppDatabase;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bus.BusProvider;
import com.solrolor.ig.IGAuthenticator;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;
import com.solrolor.localexperiment.LocalExperimentManager;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.remotesettings.RemoteSettingsManager;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.userlabels.ThriftUserLabelsRepository;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = SolrolorModule.class)
public interface SolrolorComponent {

    void inject(Application app);
    /**
     * Provision methods from here down return the binding of their type; for example two calls to
     * exposeThriftConnector yield one shared instance, but two calls to exposeGAManager yield two
     * GAManager objects because provideGAManager carries no scope.
     */
    Context exposeContext();
    Application exposeApplication();
    GAManager exposeGAManager();
    BuildConfigHelper exposeBuildConfigHelper();
    BusProvider exposeBusProvider();
    CommonOrmService exposeCommonOrmService();
    AppDatabase exposeAppDatabase();
    MetricsReporter exposeMetricesReporter();
    RestConnector exposeRestConnector();
    IGAuthenticator exposeIGAuthenticator();
    IGSettings exposeIGSettings();
    IGManager exposeIGManger();
    ThriftConnector exposeThriftConnector();
    NotificationGroupManager exposeNotificationGroupManager();
    AppflyerReporter exposeAppflyerReporter();
    LocationTrackingManager exposeLocationTrackingManager();
    ProfileInfoLabelManager exposeProfileInfoLabelManager();
    ProfileManager exposeProfileManager();
    ConfigManager exposeConfigManager();
    RecentSwipeCountManager exposeRecentSwipeCountManager();
    LimitLikeManager exposeLimitLikeManager();
    RemoteSettingsManager exposeRemoteSettingsManager();
    ThriftUserLabelsRepository exposeThriftUserLabelsRepository();
    WorkAndEducationManager exposeWorkAndEducationManager();
    DynamicAnimationsManager exposeDynamicAnimationsManager();
    LocalExperimentManager exposeLocalExperimentManager();
    FirebaseStorageManager exposeFirebaseStorageManager();
    AccountManager exposeAccountManager();
    SubscriptionManager exposeSubscriptionManager();
    SchedulerProvider exposeSchedulerProvider();
    BillingRepository exposeBillingRepository();
    RatePhotoManager exposeRatePhotoManager();
    InvitesManager exposeInvitesManager();
    AchievementManager exposeAchievementManager();
    ProfileCompletionManager exposeProfileCompletionManager();
    ProfileFillManager exposeProfileFillManager();
    FirebaseDBConfigManager exposeFirebaseDBConfigManager();

    /**
     * Static entry point that wraps the Dagger builder so callers only pass the Application.
     */
    final class Initializer {

        /**
         * Builds a new graph each call, so calling this twice yields two separate sets of
         * singletons; the SolrolorModule keeps app for the Application and Context bindings.
         */
        public static SolrolorComponent init(Application app) {
            return DaggerSolrolorComponent.builder()
                    .solrolorModule(new SolrolorModule(app))
                    .build();
        }

        /**
         * Private so the holder cannot be instantiated; init is static.
         */
        private Initializer() {
        }
    }
}

/*
 * Tells Dagger how to build the app's data-layer managers, its Firebase remote config and the
 * user-label repositories from shared services such as the bus, the Thrift and REST connectors and
 * the context. ConfigManager sits at the root: it wraps the configured FirebaseRemoteConfig and
 * feeds ProfileManager, profile filling, subscriptions and the Firebase label repository, while
 * most other providers then take ProfileManager. Methods marked @Singleton yield one instance per
 * component, while AchievementManager and SubscriptionManager are unscoped and built anew for each
 * injection. The order of creation follows these parameter dependencies, not the order of the
 * methods here.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.InvitesManager;
import com.solrolor.bonbon.data.managers.ProfileCompletionManager;
import com.solrolor.bonbon.data.managers.ProfileFillManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RatePhotoManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.limitlike.LimitLikeManager;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bus.BusProvider;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.profileinfolabel.mapper.ProfileInfoMapper;
import com.solrolor.profileinfolabel.repository.FirebaseProfileInfoLabelRepository;
import com.solrolor.remotesettings.RemoteSettingsManager;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.userlabels.ThriftUserLabelsRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DataModule {

    /**
     * Every manager that takes ProfileManager shares this one instance, and building it first
     * requires ConfigManager and hence the configured FirebaseRemoteConfig.
     */
    @Provides
    @Singleton
    ProfileManager providesProfileManager(Context context, BusProvider busProvider, GAManager gaManager, ThriftConnector thriftConnector, RestConnector restConnector, ConfigManager configManager, BuildConfigHelper buildConfigHelper) {
        return new ProfileManager(context, busProvider, gaManager, thriftConnector, restConnector, configManager, buildConfigHelper);
    }

    @Singleton
    @Provides
    ConfigManager provideConfigManager(BusProvider busProvider, FirebaseRemoteConfig firebaseRemoteConfig) {
        // The constructor takes the remote config first and the bus second, the reverse of this
        // method's parameter order.
        return new ConfigManager(firebaseRemoteConfig, busProvider);
    }

    @Singleton
    @Provides
    FirebaseRemoteConfig provideFirebaseRemoteConfig(Application context) {
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The defaults from the XML resource give every key a value before any fetch has
        // completed.
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        FirebaseRemoteConfigSettings.Builder firebaseRemoteConfigSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // If the boolean preference ConfigLoadedAtLeastOnce reads false, developer mode is
        // enabled; once it reads true, later components build the config with developer mode off.
        firebaseRemoteConfigSettingsBuilder.setDeveloperModeEnabled(!SharedPreferenceUtils.getBooleanValue(context, "ConfigLoadedAtLeastOnce"));
        // The settings are applied to the shared instance before it is handed on to ConfigManager.
        firebaseRemoteConfig.setConfigSettings(firebaseRemoteConfigSettingsBuilder.build());
        return firebaseRemoteConfig;
    }

    @Singleton
    @Provides
    FirebaseDBConfigManager provideFirebaseDBConfigManager(Application context, BusProvider busProvider, ProfileManager profileManager, AppflyerReporter appflyerReporter) {
        return new FirebaseDBConfigManager(context, busProvider, profileManager, appflyerReporter);
    }

    @Singleton
    @Provides
    RatePhotoManager provideRatePhotoManager(ProfileManager profileManager, BusProvider busProvider) {
        return new RatePhotoManager(profileManager, busProvider);
    }

    /**
     * This binding is not scoped, so each injection builds a new AchievementManager, while its
     * bus, connector and ProfileManager are whatever their own bindings supply.
     */
    @Provides
    AchievementManager provideAchievementManager(BusProvider busProvider, ThriftConnector thriftConnector, ProfileManager profileManager) {
        return new AchievementManager(busProvider, thriftConnector, profileManager);
    }

    /**
     * This binding is also unscoped: every request yields a fresh SubscriptionManager around the
     * same ConfigManager and ProfileManager singletons.
     */
    @Provides
    SubscriptionManager provideSubscriptionManager(ThriftConnector thriftConnector, ProfileManager profileManager, BusProvider busProvider, ConfigManager configManager) {
        return new SubscriptionManager(thriftConnector, profileManager, busProvider, configManager);
    }

    @Provides
    @Singleton
    InvitesManager provideInvitesManager(ProfileManager profileManager, BusProvider busProvider, ThriftConnector thriftConnector, MetricsReporter metricsReporter) {
        return new InvitesManager(profileManager, busProvider, thriftConnector, metricsReporter);
    }

    @Provides
    @Singleton
    RemoteSettingsManager provideRemoteSettingsManager(Application context, FirebaseDBConfigManager firebaseDBConfigManager) {
        // RemoteSettingsManager and LimitLikeManager both reach ProfileManager indirectly through
        // FirebaseDBConfigManager.
        return new RemoteSettingsManager(context, firebaseDBConfigManager);
    }

    @Provides
    @Singleton
    ProfileFillManager provideProfileFillManager(ConfigManager configManager, ProfileManager profileManager, Context context) {
        return new ProfileFillManager(configManager, profileManager, context);
    }

    @Provides
    @Singleton
    ProfileCompletionManager provideProfileCompletionManager(ProfileManager profileManager, Context context) {
        return new ProfileCompletionManager(profileManager, context);
    }

    @Singleton
    @Provides
    ThriftUserLabelsRepository providesThriftUserLabelsRepository(ProfileManager profileManager, ThriftConnector thriftConnector) {
        return new ThriftUserLabelsRepository(profileManager, thriftConnector);
    }

    @Singleton
    @Provides
    FirebaseProfileInfoLabelRepository providesFirebaseProfileInfoLabelRepository(ConfigManager configManager) {
        return new FirebaseProfileInfoLabelRepository(configManager);
    }

    @Singleton
    @Provides
    ProfileInfoLabelManager providesProfileInfoLabelManager(ProfileManager profileManager, ThriftUserLabelsRepository thriftUserLabelsRepository, FirebaseProfileInfoLabelRepository firebaseProfileInfoLabelRepository) {
        // ProfileInfoMapper is created here rather than injected, so the one mapper lives only
        // inside this singleton manager.
        return new ProfileInfoLabelManager(profileManager, thriftUserLabelsRepository, firebaseProfileInfoLabelRepository, new ProfileInfoMapper());
    }

    @Singleton
    @Provides
    LimitLikeManager provideLimitLikeManager(Context context, FirebaseDBConfigManager firebaseDBConfigManager) {
        return new LimitLikeManager(context, firebaseDBConfigManager);
    }
}

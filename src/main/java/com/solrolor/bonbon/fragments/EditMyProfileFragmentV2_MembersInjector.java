/*
 * Supplies an EditMyProfileFragmentV2 with its collaborators by writing each one straight into a
 * matching field of the fragment. Each static method takes the fragment and one dependency and
 * does a single field assignment. There are no checks, no return value and no shared state, so the
 * methods can be called in any order, and calling one twice simply replaces the earlier value. The
 * fields are reached directly rather than through setters, which compiles only because this class
 * sits in the fragment's own package and the fields are not private.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.data.managers.firebasestorage.FirebaseStorageManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.remotesettings.RemoteSettingsManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.userlabels.ThriftUserLabelsRepository;

/**
 * Holds no state, and every member is static, so it works as a set of field writers, one per
 * dependency type.
 */
public final class EditMyProfileFragmentV2_MembersInjector {
  public static void injectProfileManager(EditMyProfileFragmentV2 instance,
      ProfileManager profileManager) {
    // A null argument is stored as is, since nothing here rejects it, so a missing profile manager
    // only surfaces when the fragment later uses the field.
    instance.profileManager = profileManager;
  }

  public static void injectPreferencesManager(EditMyProfileFragmentV2 instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectLocationManager(EditMyProfileFragmentV2 instance,
      LocationTrackingManager locationManager) {
    // The parameter type is LocationTrackingManager while the field is named locationManager, and
    // the method name follows the field, not the type.
    instance.locationManager = locationManager;
  }

  public static void injectSubscriptionManager(EditMyProfileFragmentV2 instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectConfigManager(EditMyProfileFragmentV2 instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectQuestionsAndGuessesManager(EditMyProfileFragmentV2 instance,
      QuestionsAndGuessesManager questionsAndGuessesManager) {
    instance.questionsAndGuessesManager = questionsAndGuessesManager;
  }

  public static void injectWorkAndEducationManager(EditMyProfileFragmentV2 instance,
      WorkAndEducationManager workAndEducationManager) {
    instance.workAndEducationManager = workAndEducationManager;
  }

  public static void injectThriftConnector(EditMyProfileFragmentV2 instance,
      ThriftConnector thriftConnector) {
    // Stores the reference the caller passes, so whether the fragment shares this connector with
    // other code depends entirely on what is passed in.
    instance.thriftConnector = thriftConnector;
  }

  public static void injectRemoteSettingsManager(EditMyProfileFragmentV2 instance,
      RemoteSettingsManager remoteSettingsManager) {
    instance.remoteSettingsManager = remoteSettingsManager;
  }

  public static void injectFirebaseStorageManager(EditMyProfileFragmentV2 instance,
      FirebaseStorageManager firebaseStorageManager) {
    instance.firebaseStorageManager = firebaseStorageManager;
  }

  public static void injectThriftUserLabelsRepository(EditMyProfileFragmentV2 instance,
      ThriftUserLabelsRepository thriftUserLabelsRepository) {
    instance.thriftUserLabelsRepository = thriftUserLabelsRepository;
  }

  public static void injectMetricsReporter(EditMyProfileFragmentV2 instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectSchedulerProvider(EditMyProfileFragmentV2 instance,
      SchedulerProvider schedulerProvider) {
    // This is a plain write with no synchronization, so under the Java memory model a read on
    // another thread is only guaranteed to see it if some other happens-before edge exists.
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectZendeskTicketCreator(EditMyProfileFragmentV2 instance,
      ZendeskTicketCreator zendeskTicketCreator) {
    instance.zendeskTicketCreator = zendeskTicketCreator;
  }

  public static void injectProfileInfoLabelManager(EditMyProfileFragmentV2 instance,
      ProfileInfoLabelManager profileInfoLabelManager) {
    instance.profileInfoLabelManager = profileInfoLabelManager;
  }

  public static void injectContactsManager(EditMyProfileFragmentV2 instance,
      ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectMatchListManager(EditMyProfileFragmentV2 instance,
      MatchListManager matchListManager) {
    instance.matchListManager = matchListManager;
  }

  public static void injectStoreManager(EditMyProfileFragmentV2 instance,
      StoreManager storeManager) {
    // Adding a new dependency to the fragment means adding another method of this same shape, plus
    // a non-private field in the fragment for it to set.
    instance.storeManager = storeManager;
  }
}

/*
 * Static setters that copy each dependency into the matching field of a ConnectFragment, with one
 * method for each @Inject field there. They live in the fragment's package because those fields
 * have default access. Each method only assigns, with no check, so passing null leaves the field
 * null. The fragment's inject() fills the same fields through its component before super.onCreate.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.chat.ChatClient;
import com.solrolor.bonbon.connect.adapter.ConnectAdapter;
import com.solrolor.bonbon.connect.viewmodel.ConnectViewModelFactory;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

/**
 * Holds no state; each method takes the target fragment first and the dependency second.
 */
public final class ConnectFragment_MembersInjector {
  public static void injectContactsManager(ConnectFragment instance,
      ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectConfigManager(ConnectFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectMetricsReporter(ConnectFragment instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  public static void injectThriftConnector(ConnectFragment instance,
      ThriftConnector thriftConnector) {
    instance.thriftConnector = thriftConnector;
  }

  /**
   * ConnectFragment.onCreate reads this manager's token right after injection, so it must be set
   * by then.
   */
  public static void injectProfileManager(ConnectFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectFirebaseDBConfigManager(ConnectFragment instance,
      FirebaseDBConfigManager firebaseDBConfigManager) {
    instance.firebaseDBConfigManager = firebaseDBConfigManager;
  }

  public static void injectChatClient(ConnectFragment instance, ChatClient chatClient) {
    instance.chatClient = chatClient;
  }

  public static void injectCommonOrmService(ConnectFragment instance,
      CommonOrmService commonOrmService) {
    instance.commonOrmService = commonOrmService;
  }

  public static void injectGaManager(ConnectFragment instance, GAManager gaManager) {
    instance.gaManager = gaManager;
  }

  public static void injectDirectRequestManager(ConnectFragment instance,
      DirectRequestManager directRequestManager) {
    instance.directRequestManager = directRequestManager;
  }

  public static void injectSubscriptionManager(ConnectFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectFlirtsManager(ConnectFragment instance, FlirtsManager flirtsManager) {
    instance.flirtsManager = flirtsManager;
  }

  /**
   * ConnectFragment.initViewModel reads this factory in onCreateView, so it must be assigned
   * before the view is created.
   */
  public static void injectViewModelFactory(ConnectFragment instance,
      ConnectViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The adapter set here is the instance initRecyclerView configures and attaches to the list.
   */
  public static void injectAdapter(ConnectFragment instance, ConnectAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectTutorialHelper(ConnectFragment instance,
      TutorialHelper tutorialHelper) {
    // onHiddenChanged uses this helper to dismiss the connect tutorial when the fragment is
    // hidden.
    instance.tutorialHelper = tutorialHelper;
  }
}

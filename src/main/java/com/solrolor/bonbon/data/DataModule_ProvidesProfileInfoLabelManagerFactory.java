/*
 * Builds a ProfileInfoLabelManager from a ProfileManager, a ThriftUserLabelsRepository and a
 * FirebaseProfileInfoLabelRepository, each pulled from its own provider when get() runs. The
 * module method does the actual construction; this class only resolves the inputs, rejects a null
 * result and returns it. The providers are asked only inside get(), so creating the factory does
 * no work on any of them.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.profileinfolabel.repository.FirebaseProfileInfoLabelRepository;
import com.solrolor.userlabels.ThriftUserLabelsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesProfileInfoLabelManagerFactory
    implements Factory<ProfileInfoLabelManager> {
  private final DataModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftUserLabelsRepository> thriftUserLabelsRepositoryProvider;

  private final Provider<FirebaseProfileInfoLabelRepository> firebaseProfileInfoLabelRepositoryProvider;

  public DataModule_ProvidesProfileInfoLabelManagerFactory(
      DataModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftUserLabelsRepository> thriftUserLabelsRepositoryProvider,
      Provider<FirebaseProfileInfoLabelRepository> firebaseProfileInfoLabelRepositoryProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftUserLabelsRepositoryProvider = thriftUserLabelsRepositoryProvider;
    this.firebaseProfileInfoLabelRepositoryProvider =
        firebaseProfileInfoLabelRepositoryProvider;
  }

  @Override
  public ProfileInfoLabelManager get() {
    // Java evaluates arguments left to right, so the ProfileManager provider is asked first, then
    // the Thrift labels repository, then the Firebase one. A provider that throws stops the later
    // ones from being asked at all.
    ProfileInfoLabelManager instance =
        module.providesProfileInfoLabelManager(
            profileManagerProvider.get(),
            thriftUserLabelsRepositoryProvider.get(),
            firebaseProfileInfoLabelRepositoryProvider.get());
    // Throws NullPointerException with this message if the module method returns null.
    Preconditions.checkNotNull(
        instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  /**
   * Takes the same four arguments, in the same order as the constructor, and forwards them
   * unchanged.
   */
  public static DataModule_ProvidesProfileInfoLabelManagerFactory create(
      DataModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftUserLabelsRepository> thriftUserLabelsRepositoryProvider,
      Provider<FirebaseProfileInfoLabelRepository>
          firebaseProfileInfoLabelRepositoryProvider) {
    return new DataModule_ProvidesProfileInfoLabelManagerFactory(
        module,
        profileManagerProvider,
        thriftUserLabelsRepositoryProvider,
        firebaseProfileInfoLabelRepositoryProvider);
  }
}

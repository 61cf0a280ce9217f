/*
 * Supplies a ChatFileManager from UserModule.providesChatFileManager, passing a ProfileManager and
 * a FirebaseStorageManager drawn from providers. Both are fetched only when get runs, and again on
 * each call, since no manager is cached here. A null result is rejected.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.firebasestorage.FirebaseStorageManager;
import com.solrolor.chatfile.ChatFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesChatFileManagerFactory implements Factory<ChatFileManager> {
  private final UserModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<FirebaseStorageManager> firebaseStorageManagerProvider;

  public UserModule_ProvidesChatFileManagerFactory(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<FirebaseStorageManager> firebaseStorageManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.firebaseStorageManagerProvider = firebaseStorageManagerProvider;
  }

  @Override
  public ChatFileManager get() {
    // The profile manager is fetched first and the storage manager second. An exception from
    // either provider leaves the module method uncalled, and a null from the module throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.providesChatFileManager(profileManagerProvider.get(), firebaseStorageManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvidesChatFileManagerFactory create(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<FirebaseStorageManager> firebaseStorageManagerProvider) {
    return new UserModule_ProvidesChatFileManagerFactory(module, profileManagerProvider, firebaseStorageManagerProvider);
  }
}

/*
 * Supplies InputBarViewStateReducer instances to Dagger from seven providers: the Chat.Params, a
 * SolrolorContactRepository, an InputTextRepository, a CommonOrmService, a ProfileManager, a
 * DirectRequestManager and an InputBarViewStateMapper. The constructor only stores the providers;
 * get() resolves all seven and passes the results positionally to the reducer's constructor.
 * Because every dependency is resolved per call, creating the factory never touches the
 * repositories or managers, and each reducer receives whatever instances the providers hand out at
 * that moment.
 */
package com.solrolor.bonbon.chat.vc.common.inputbar;

import com.solrolor.bonbon.chat.vc.Chat;
import com.solrolor.bonbon.chat.vc.repository.InputTextRepository;
import com.solrolor.bonbon.chat.vc.repository.SolrolorContactRepository;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputBarViewStateReducer_Factory implements Factory<InputBarViewStateReducer> {
  /**
   * Chat.Params is injected through a provider just like the services, so the factory itself holds
   * no params value and reads it only when a reducer is built.
   */
  private final Provider<Chat.Params> paramsProvider;

  private final Provider<SolrolorContactRepository> solrolorContactRepositoryProvider;

  private final Provider<InputTextRepository> inputTextRepositoryProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<DirectRequestManager> directRequestManagerProvider;

  private final Provider<InputBarViewStateMapper> inputBarViewStateMapperProvider;

  public InputBarViewStateReducer_Factory(Provider<Chat.Params> paramsProvider,
      Provider<SolrolorContactRepository> solrolorContactRepositoryProvider,
      Provider<InputTextRepository> inputTextRepositoryProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<InputBarViewStateMapper> inputBarViewStateMapperProvider) {
    this.paramsProvider = paramsProvider;
    this.solrolorContactRepositoryProvider = solrolorContactRepositoryProvider;
    this.inputTextRepositoryProvider = inputTextRepositoryProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.directRequestManagerProvider = directRequestManagerProvider;
    this.inputBarViewStateMapperProvider = inputBarViewStateMapperProvider;
  }

  /**
   * The seven arguments must stay in the same order as the reducer's constructor parameters;
   * adding a dependency means adding a field, a constructor argument, a create() argument and an
   * entry here.
   */
  @Override
  public InputBarViewStateReducer get() {
    return new InputBarViewStateReducer(paramsProvider.get(), solrolorContactRepositoryProvider.get(), inputTextRepositoryProvider.get(), commonOrmServiceProvider.get(), profileManagerProvider.get(), directRequestManagerProvider.get(), inputBarViewStateMapperProvider.get());
  }

  public static InputBarViewStateReducer_Factory create(Provider<Chat.Params> paramsProvider,
      Provider<SolrolorContactRepository> solrolorContactRepositoryProvider,
      Provider<InputTextRepository> inputTextRepositoryProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<InputBarViewStateMapper> inputBarViewStateMapperProvider) {
    return new InputBarViewStateReducer_Factory(paramsProvider, solrolorContactRepositoryProvider, inputTextRepositoryProvider, commonOrmServiceProvider, profileManagerProvider, directRequestManagerProvider, inputBarViewStateMapperProvider);
  }
}

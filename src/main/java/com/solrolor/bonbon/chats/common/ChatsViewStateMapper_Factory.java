/*
 * Supplies ChatsViewStateMapper to Dagger from three providers: contact helper, timestamp
 * formatter and chats text provider. Each get() resolves all three and passes them in that order
 * to a new mapper. The timestamp formatter provider may be TimestampFormatter_Factory, which
 * itself builds a new formatter on every call.
 */
package com.solrolor.bonbon.chats.common;

import com.solrolor.bonbon.common.ContactHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsViewStateMapper_Factory implements Factory<ChatsViewStateMapper> {
  private final Provider<ContactHelper> contactHelperProvider;

  private final Provider<TimestampFormatter> timestampFormatterProvider;

  /**
   * Supplies the ChatsTextProvider dependency.
   */
  private final Provider<ChatsTextProvider> chatsTextProvider;

  public ChatsViewStateMapper_Factory(Provider<ContactHelper> contactHelperProvider,
      Provider<TimestampFormatter> timestampFormatterProvider,
      Provider<ChatsTextProvider> chatsTextProvider) {
    this.contactHelperProvider = contactHelperProvider;
    this.timestampFormatterProvider = timestampFormatterProvider;
    this.chatsTextProvider = chatsTextProvider;
  }

  @Override
  public ChatsViewStateMapper get() {
    // Argument order follows the ChatsViewStateMapper constructor: contact helper, timestamp
    // formatter, then text provider.
    return new ChatsViewStateMapper(contactHelperProvider.get(), timestampFormatterProvider.get(), chatsTextProvider.get());
  }

  public static ChatsViewStateMapper_Factory create(Provider<ContactHelper> contactHelperProvider,
      Provider<TimestampFormatter> timestampFormatterProvider,
      Provider<ChatsTextProvider> chatsTextProvider) {
    return new ChatsViewStateMapper_Factory(contactHelperProvider, timestampFormatterProvider, chatsTextProvider);
  }
}

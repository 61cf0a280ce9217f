/*
 * Forwards lifecycle events to an ActivePurchasesLoader: load is called on ON_RESUME, and every
 * other event is ignored.
 */
package com.solrolor.bonbon.store.loader;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ActivePurchasesLoader_LifecycleAdapter implements GeneratedAdapter {
  final ActivePurchasesLoader receiver;

  ActivePurchasesLoader_LifecycleAdapter(ActivePurchasesLoader receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass does nothing, so load runs only on the event-specific pass.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // When a logger is present, load runs only if the logger approves the call.
      if (!hasLogger || logger.approveCall("load", 1)) {
          receiver.load();
      }
    }
  }
}

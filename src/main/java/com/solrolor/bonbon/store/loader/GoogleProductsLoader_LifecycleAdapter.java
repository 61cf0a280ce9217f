/*
 * Maps lifecycle events onto a GoogleProductsLoader. ON_CREATE registers and then creates,
 * ON_DESTROY unregisters and then destroys, and resume and pause call the matching methods. Each
 * branch returns after its calls, and other events such as ON_START make no call.
 */
package com.solrolor.bonbon.store.loader;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class GoogleProductsLoader_LifecycleAdapter implements GeneratedAdapter {
  final GoogleProductsLoader receiver;

  GoogleProductsLoader_LifecycleAdapter(GoogleProductsLoader receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass returns at once, so each method runs only from its specific event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // register comes before create, and on ON_DESTROY unregister comes before destroy. When a
      // logger is given, each call runs only if the logger approves it.
      if (!hasLogger || logger.approveCall("register", 1)) {
          receiver.register();
      }
      if (!hasLogger || logger.approveCall("create", 1)) {
          receiver.create();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("unregister", 1)) {
          receiver.unregister();
      }
      if (!hasLogger || logger.approveCall("destroy", 1)) {
          receiver.destroy();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("resume", 1)) {
          receiver.resume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("pause", 1)) {
          receiver.pause();
      }
      return;
    }
  }
}

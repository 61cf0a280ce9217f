/*
 * Supplies the SignUpNameValidator from ChangeNameModule's providesSignUpNameValidator on every
 * get call, rejecting a null result with a NullPointerException and the given message; create
 * wraps the module, which is the factory's only dependency.
 */
package com.solrolor.bonbon.changename.di;

import com.solrolor.bonbon.validator.SignUpNameValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNameModule_ProvidesSignUpNameValidatorFactory implements Factory<SignUpNameValidator> {
  private final ChangeNameModule module;

  public ChangeNameModule_ProvidesSignUpNameValidatorFactory(ChangeNameModule module) {
    this.module = module;
  }

  @Override
  public SignUpNameValidator get() {
    // Whether the same validator is reused across calls depends on the module method.
    return Preconditions.checkNotNull(module.providesSignUpNameValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeNameModule_ProvidesSignUpNameValidatorFactory create(ChangeNameModule module) {
    return new ChangeNameModule_ProvidesSignUpNameValidatorFactory(module);
  }
}

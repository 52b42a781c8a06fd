/*
 * Dagger factory built as a single-constant enum: get() builds a new ExShopRepositoryImpl on each
 * call, and create() returns the shared INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.ExShopRepositoryImpl;

public enum ExShopRepositoryImpl_Factory implements Factory<ExShopRepositoryImpl> {
  INSTANCE;

  @Override
  public ExShopRepositoryImpl get() {
    return new ExShopRepositoryImpl();
  }

  public static Factory<ExShopRepositoryImpl> create() {
    return INSTANCE;
  }
}

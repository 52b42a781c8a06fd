/*
 * Single-constant enum Dagger factory: get() constructs a fresh StoreRepositoryImpl every call,
 * while create() hands back the one INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.StoreRepositoryImpl;

public enum StoreRepositoryImpl_Factory implements Factory<StoreRepositoryImpl> {
  INSTANCE;

  @Override
  public StoreRepositoryImpl get() {
    return new StoreRepositoryImpl();
  }

  public static Factory<StoreRepositoryImpl> create() {
    return INSTANCE;
  }
}

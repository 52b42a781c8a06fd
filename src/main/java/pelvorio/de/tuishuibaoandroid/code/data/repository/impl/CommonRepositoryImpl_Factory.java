/*
 * Dagger factory built as a single-constant enum: get() builds a new CommonRepositoryImpl on each
 * call, and create() returns the shared INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.CommonRepositoryImpl;

public enum CommonRepositoryImpl_Factory implements Factory<CommonRepositoryImpl> {
  INSTANCE;

  @Override
  public CommonRepositoryImpl get() {
    return new CommonRepositoryImpl();
  }

  public static Factory<CommonRepositoryImpl> create() {
    return INSTANCE;
  }
}

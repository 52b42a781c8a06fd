/*
 * Dagger factory built as a single-constant enum: get() builds a new BalanceRepositoryImpl on each
 * call, and create() returns the shared INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.BalanceRepositoryImpl;

public enum BalanceRepositoryImpl_Factory implements Factory<BalanceRepositoryImpl> {
  INSTANCE;

  @Override
  public BalanceRepositoryImpl get() {
    return new BalanceRepositoryImpl();
  }

  public static Factory<BalanceRepositoryImpl> create() {
    return INSTANCE;
  }
}

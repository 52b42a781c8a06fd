/*
 * Dagger factory built as a single-constant enum: get() builds a new TaxFormRepositoryImpl on each
 * call, and create() returns the shared INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.TaxFormRepositoryImpl;

public enum TaxFormRepositoryImpl_Factory implements Factory<TaxFormRepositoryImpl> {
  INSTANCE;

  @Override
  public TaxFormRepositoryImpl get() {
    return new TaxFormRepositoryImpl();
  }

  public static Factory<TaxFormRepositoryImpl> create() {
    return INSTANCE;
  }
}

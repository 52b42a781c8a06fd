package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.TaxFormRepositoryImpl;

/**
 * Stateless singleton; each get() builds a new TaxFormRepositoryImpl, never a shared one.
 */
public enum TaxFormRepositoryImpl_Factory implements QG<TaxFormRepositoryImpl> {
  INSTANCE;

  @Override
  public TaxFormRepositoryImpl get() {
    return new TaxFormRepositoryImpl();
  }

  public static QG<TaxFormRepositoryImpl> create() {
    return INSTANCE;
  }
}

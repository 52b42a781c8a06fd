package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.StoreRepositoryImpl;

/**
 * Stateless singleton; every get() returns a freshly constructed StoreRepositoryImpl.
 */
public enum StoreRepositoryImpl_Factory implements QG<StoreRepositoryImpl> {
  INSTANCE;

  @Override
  public StoreRepositoryImpl get() {
    return new StoreRepositoryImpl();
  }

  public static QG<StoreRepositoryImpl> create() {
    return INSTANCE;
  }
}

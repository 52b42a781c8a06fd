package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.CommonRepositoryImpl;

/**
 * Stateless singleton; each get() builds a new CommonRepositoryImpl, never a shared one.
 */
public enum CommonRepositoryImpl_Factory implements QG<CommonRepositoryImpl> {
  INSTANCE;

  @Override
  public CommonRepositoryImpl get() {
    return new CommonRepositoryImpl();
  }

  public static QG<CommonRepositoryImpl> create() {
    return INSTANCE;
  }
}

package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.RollRepositoryImpl;

/**
 * Stateless singleton; every get() returns a freshly constructed RollRepositoryImpl.
 */
public enum RollRepositoryImpl_Factory implements QG<RollRepositoryImpl> {
  INSTANCE;

  @Override
  public RollRepositoryImpl get() {
    return new RollRepositoryImpl();
  }

  public static QG<RollRepositoryImpl> create() {
    return INSTANCE;
  }
}

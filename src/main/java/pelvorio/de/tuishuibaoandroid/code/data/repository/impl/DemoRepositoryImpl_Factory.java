package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.DemoRepositoryImpl;

/**
 * Stateless singleton; every get() returns a freshly constructed DemoRepositoryImpl.
 */
public enum DemoRepositoryImpl_Factory implements QG<DemoRepositoryImpl> {
  INSTANCE;

  @Override
  public DemoRepositoryImpl get() {
    return new DemoRepositoryImpl();
  }

  public static QG<DemoRepositoryImpl> create() {
    return INSTANCE;
  }
}

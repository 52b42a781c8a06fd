package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.ExShopRepositoryImpl;

/**
 * Stateless singleton; each get() builds a new ExShopRepositoryImpl, never a shared one.
 */
public enum ExShopRepositoryImpl_Factory implements QG<ExShopRepositoryImpl> {
  INSTANCE;

  @Override
  public ExShopRepositoryImpl get() {
    return new ExShopRepositoryImpl();
  }

  public static QG<ExShopRepositoryImpl> create() {
    return INSTANCE;
  }
}

package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.BannerRepositoryImpl;

/**
 * Stateless singleton; each get() builds a new BannerRepositoryImpl, never a shared one.
 */
public enum BannerRepositoryImpl_Factory implements QG<BannerRepositoryImpl> {
  INSTANCE;

  @Override
  public BannerRepositoryImpl get() {
    return new BannerRepositoryImpl();
  }

  public static QG<BannerRepositoryImpl> create() {
    return INSTANCE;
  }
}

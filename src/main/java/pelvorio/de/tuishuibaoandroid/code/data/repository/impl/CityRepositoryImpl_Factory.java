package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.CityRepositoryImpl;

/**
 * Stateless singleton; every get() returns a freshly constructed CityRepositoryImpl.
 */
public enum CityRepositoryImpl_Factory implements QG<CityRepositoryImpl> {
  INSTANCE;

  @Override
  public CityRepositoryImpl get() {
    return new CityRepositoryImpl();
  }

  public static QG<CityRepositoryImpl> create() {
    return INSTANCE;
  }
}

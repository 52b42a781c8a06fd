/*
 * Single-constant enum Dagger factory: get() constructs a fresh CityRepositoryImpl every call,
 * while create() hands back the one INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.CityRepositoryImpl;

public enum CityRepositoryImpl_Factory implements Factory<CityRepositoryImpl> {
  INSTANCE;

  @Override
  public CityRepositoryImpl get() {
    return new CityRepositoryImpl();
  }

  public static Factory<CityRepositoryImpl> create() {
    return INSTANCE;
  }
}

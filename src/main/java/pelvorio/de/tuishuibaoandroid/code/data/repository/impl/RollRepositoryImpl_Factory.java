/*
 * Single-constant enum Dagger factory: get() constructs a fresh RollRepositoryImpl every call,
 * while create() hands back the one INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.RollRepositoryImpl;

public enum RollRepositoryImpl_Factory implements Factory<RollRepositoryImpl> {
  INSTANCE;

  @Override
  public RollRepositoryImpl get() {
    return new RollRepositoryImpl();
  }

  public static Factory<RollRepositoryImpl> create() {
    return INSTANCE;
  }
}

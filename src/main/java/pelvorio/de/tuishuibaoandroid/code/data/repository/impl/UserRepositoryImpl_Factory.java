/*
 * Single-constant enum Dagger factory: get() constructs a fresh UserRepositoryImpl every call,
 * while create() hands back the one INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.UserRepositoryImpl;

public enum UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  INSTANCE;

  @Override
  public UserRepositoryImpl get() {
    return new UserRepositoryImpl();
  }

  public static Factory<UserRepositoryImpl> create() {
    return INSTANCE;
  }
}

package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.UserRepositoryImpl;

/**
 * Stateless singleton; every get() returns a freshly constructed UserRepositoryImpl.
 */
public enum UserRepositoryImpl_Factory implements QG<UserRepositoryImpl> {
  INSTANCE;

  @Override
  public UserRepositoryImpl get() {
    return new UserRepositoryImpl();
  }

  public static QG<UserRepositoryImpl> create() {
    return INSTANCE;
  }
}

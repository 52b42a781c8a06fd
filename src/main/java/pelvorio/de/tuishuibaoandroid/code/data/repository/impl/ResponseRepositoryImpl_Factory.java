package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.ResponseRepositoryImpl;

/**
 * Stateless singleton; each get() builds a new ResponseRepositoryImpl, never a shared one.
 */
public enum ResponseRepositoryImpl_Factory implements QG<ResponseRepositoryImpl> {
  INSTANCE;

  @Override
  public ResponseRepositoryImpl get() {
    return new ResponseRepositoryImpl();
  }

  public static QG<ResponseRepositoryImpl> create() {
    return INSTANCE;
  }
}

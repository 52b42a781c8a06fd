/*
 * Dagger factory built as a single-constant enum: get() builds a new ResponseRepositoryImpl on
 * each call, and create() returns the shared INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.ResponseRepositoryImpl;

public enum ResponseRepositoryImpl_Factory implements Factory<ResponseRepositoryImpl> {
  INSTANCE;

  @Override
  public ResponseRepositoryImpl get() {
    return new ResponseRepositoryImpl();
  }

  public static Factory<ResponseRepositoryImpl> create() {
    return INSTANCE;
  }
}

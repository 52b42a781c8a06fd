/*
 * Single-constant enum Dagger factory: get() constructs a fresh ImageRepositoryImpl every call,
 * while create() hands back the one INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.ImageRepositoryImpl;

public enum ImageRepositoryImpl_Factory implements Factory<ImageRepositoryImpl> {
  INSTANCE;

  @Override
  public ImageRepositoryImpl get() {
    return new ImageRepositoryImpl();
  }

  public static Factory<ImageRepositoryImpl> create() {
    return INSTANCE;
  }
}

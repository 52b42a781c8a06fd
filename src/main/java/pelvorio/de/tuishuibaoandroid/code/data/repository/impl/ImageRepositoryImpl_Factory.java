package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.ImageRepositoryImpl;

/**
 * Stateless singleton; every get() returns a freshly constructed ImageRepositoryImpl.
 */
public enum ImageRepositoryImpl_Factory implements QG<ImageRepositoryImpl> {
  INSTANCE;

  @Override
  public ImageRepositoryImpl get() {
    return new ImageRepositoryImpl();
  }

  public static QG<ImageRepositoryImpl> create() {
    return INSTANCE;
  }
}

/*
 * Dagger factory built as a single-constant enum: get() builds a new BannerRepositoryImpl on each
 * call, and create() returns the shared INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.BannerRepositoryImpl;

public enum BannerRepositoryImpl_Factory implements Factory<BannerRepositoryImpl> {
  INSTANCE;

  @Override
  public BannerRepositoryImpl get() {
    return new BannerRepositoryImpl();
  }

  public static Factory<BannerRepositoryImpl> create() {
    return INSTANCE;
  }
}

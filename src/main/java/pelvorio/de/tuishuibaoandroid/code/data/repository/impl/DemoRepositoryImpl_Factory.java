/*
 * Single-constant enum Dagger factory: get() constructs a fresh DemoRepositoryImpl every call,
 * while create() hands back the one INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.DemoRepositoryImpl;

public enum DemoRepositoryImpl_Factory implements Factory<DemoRepositoryImpl> {
  INSTANCE;

  @Override
  public DemoRepositoryImpl get() {
    return new DemoRepositoryImpl();
  }

  public static Factory<DemoRepositoryImpl> create() {
    return INSTANCE;
  }
}

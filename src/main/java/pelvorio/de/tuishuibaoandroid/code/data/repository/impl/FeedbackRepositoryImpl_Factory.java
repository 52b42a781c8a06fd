/*
 * Dagger factory built as a single-constant enum: get() builds a new FeedbackRepositoryImpl on
 * each call, and create() returns the shared INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.FeedbackRepositoryImpl;

public enum FeedbackRepositoryImpl_Factory implements Factory<FeedbackRepositoryImpl> {
  INSTANCE;

  @Override
  public FeedbackRepositoryImpl get() {
    return new FeedbackRepositoryImpl();
  }

  public static Factory<FeedbackRepositoryImpl> create() {
    return INSTANCE;
  }
}

package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.FeedbackRepositoryImpl;

/**
 * Stateless singleton; each get() builds a new FeedbackRepositoryImpl, never a shared one.
 */
public enum FeedbackRepositoryImpl_Factory implements QG<FeedbackRepositoryImpl> {
  INSTANCE;

  @Override
  public FeedbackRepositoryImpl get() {
    return new FeedbackRepositoryImpl();
  }

  public static QG<FeedbackRepositoryImpl> create() {
    return INSTANCE;
  }
}

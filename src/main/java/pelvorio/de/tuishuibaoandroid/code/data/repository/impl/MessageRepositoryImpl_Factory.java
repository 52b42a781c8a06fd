package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.MessageRepositoryImpl;

/**
 * Stateless singleton; each get() builds a new MessageRepositoryImpl, never a shared one.
 */
public enum MessageRepositoryImpl_Factory implements QG<MessageRepositoryImpl> {
  INSTANCE;

  @Override
  public MessageRepositoryImpl get() {
    return new MessageRepositoryImpl();
  }

  public static QG<MessageRepositoryImpl> create() {
    return INSTANCE;
  }
}

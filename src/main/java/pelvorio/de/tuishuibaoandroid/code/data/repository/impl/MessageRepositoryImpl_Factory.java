/*
 * Dagger factory built as a single-constant enum: get() builds a new MessageRepositoryImpl on each
 * call, and create() returns the shared INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.MessageRepositoryImpl;

public enum MessageRepositoryImpl_Factory implements Factory<MessageRepositoryImpl> {
  INSTANCE;

  @Override
  public MessageRepositoryImpl get() {
    return new MessageRepositoryImpl();
  }

  public static Factory<MessageRepositoryImpl> create() {
    return INSTANCE;
  }
}

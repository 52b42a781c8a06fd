package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.QG;
import unnamed.BalanceRepositoryImpl;

/**
 * Stateless singleton; each get() builds a new BalanceRepositoryImpl, never a shared one.
 */
public enum BalanceRepositoryImpl_Factory implements QG<BalanceRepositoryImpl> {
  INSTANCE;

  @Override
  public BalanceRepositoryImpl get() {
    return new BalanceRepositoryImpl();
  }

  public static QG<BalanceRepositoryImpl> create() {
    return INSTANCE;
  }
}

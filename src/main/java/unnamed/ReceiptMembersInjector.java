/*
 * Dagger members injector for the receipt screen. After rejecting a null target, it hands the
 * activity and the ImageUploadPresenter provider to the shared base-activity injector, which sets
 * the presenter. create is the static factory.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpWithPhotoActivity_MembersInjector;

public final class ReceiptMembersInjector implements MembersInjector<ReceiptActivity> {
  /**
   * This provider supplies the presenter for every ReceiptActivity this injector fills.
   */
  public final Provider<ImageUploadPresenter> presenterProvider;

  public ReceiptMembersInjector(Provider<ImageUploadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiptActivity> create(
      Provider<ImageUploadPresenter> presenterProvider) {
    return new ReceiptMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReceiptActivity instance) {
    if (instance == null) {
      // The null check comes first, so the base injector never sees a null activity.
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    BaseMvpWithPhotoActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}

/*
 * Dagger factory for NameListTemplatePresenter; each get constructs a new presenter and runs the
 * held MembersInjector on it before returning it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

public final class NameListTemplatePresenterFactory implements Factory<NameListTemplatePresenter> {
  public final MembersInjector<NameListTemplatePresenter> membersInjector;

  public NameListTemplatePresenterFactory(
      MembersInjector<NameListTemplatePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<NameListTemplatePresenter> create(
      MembersInjector<NameListTemplatePresenter> membersInjector) {
    return new NameListTemplatePresenterFactory(membersInjector);
  }

  @Override
  public NameListTemplatePresenter get() {
    // Construction and injection are separate steps, so the fields are set only once injectMembers
    // has run.
    NameListTemplatePresenter instance = new NameListTemplatePresenter();
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}

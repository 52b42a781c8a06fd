/*
 * Minimal MVP activity with no layout and no content setup: injectComponent builds a DemoComponent
 * from the app dependencies and a ModuleProvider, injects the ModelHolderPresenter and gives it
 * this view.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;

import unnamed.DemoComponent;
import unnamed.DemoView;
import unnamed.ModelHolderPresenter;
import unnamed.ModuleProvider;

public class DemoActivity extends BaseMvpActivity<ModelHolderPresenter>
    implements DemoView {

  @Override public int getLayoutId() {
    // 0 is not a valid layout resource id.
    return 0;
  }

  @Override public void injectComponent() {
    DemoComponent.Builder builder = DemoComponent.builder();
    builder.appDependencies(getApplicationComponent());
    builder.moduleProvider(new ModuleProvider());
    builder.build().inject(this);
    mPresenter.setView(this);
  }

  @Override public void initContentView(Bundle savedInstanceState) {
  }

}

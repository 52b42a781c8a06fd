package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;

/**
 * Presenter for DemoView that holds only a public ConfigBase field and adds no behaviour.
 */
public class ModelHolderPresenter extends BaseAbstractPresenter<DemoView> {

    public ConfigBase view;

}

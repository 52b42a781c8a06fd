package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/**
 * The demo screen's view: the base callbacks only.
 */
public interface DemoView extends BaseView {
}

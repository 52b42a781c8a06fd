package unnamed;

import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewFormFragment;

/**
 * What TaxFormComponent.Builder.build() hands back: the injector of the forms hub.
 */
public interface Component {
    void inject(NewFormFragment fragment);
}

/*
 * Declares overloaded visit methods, one per fragment type, selected at compile time by the
 * argument's static type.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeGuideFragment;

public interface NewMeFragmentVisitor {
    void visit(NewMeFragment newMeFragment);

    void visit(NewMeGuideFragment newMeGuideFragment);
}

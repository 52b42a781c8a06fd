/*
 * Visitor with one method for each of the three ExShop activity types, so a caller can run
 * type-specific code on whichever screen it is handed without casting.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ExShopStepActivity;

public interface ExShopVisitor {
    void visitExShop(ExShopActivity act);

    void visitExShopHistory(ExShopHistoryActivity act);

    void visitExShopStep(ExShopStepActivity act);
}

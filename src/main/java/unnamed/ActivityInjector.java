/*
 * Declares the targets of the name-list component: RollFragment and eight activities. Each has its
 * own inject overload, so the compile-time type of the argument picks which members get filled.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.BalanceHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ChooseNameListActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PrintTaxFormActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SendToStoreActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.RollFragment;

/**
 * What the name-list component injects: the guide's name-list screens.
 */
public interface ActivityInjector {
    /**
     * Covers a fragment as well as activities. Adding a screen to this graph means adding an
     * overload here and in each implementation.
     */
    void inject(RollFragment rollFragment);

    void inject(AddRollActivity addRollActivity);

    void inject(SendHistoryActivity sendHistoryActivity);

    void inject(BalanceHistoryActivity balanceHistoryActivity);

    void inject(SendToStoreActivity sendToStoreActivity);

    void inject(PrintTaxFormActivity printTaxFormActivity);

    void inject(PhotoRollActivity photoRollActivity);

    void inject(ChooseNameListActivity chooseNameListActivity);

    void inject(WaitSyActivity waitSyActivity);
}

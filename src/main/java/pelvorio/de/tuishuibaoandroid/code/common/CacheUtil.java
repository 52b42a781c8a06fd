/*
 * Holds one commission history message and one pending commission in a single process-wide
 * instance. A list screen sets the model before it opens its detail screen, and the detail screen
 * reads it back. Each set replaces the earlier model. Nothing here clears them, and they last only
 * as long as the app's process.
 */
package pelvorio.de.tuishuibaoandroid.code.common;

import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

/**
 * Hands a model from a list screen to its detail screen in memory.
 */
public class CacheUtil {

    private static final CacheUtil instance = new CacheUtil();

    private CommissionHistoryMessageModel commissionHistoryMessageModel;
    private PendingCommissionModel pendingCommissionModel;

    public static CacheUtil getInstance() {
        return instance;
    }

    public CommissionHistoryMessageModel getCommissionHistoryMessageModel() {
        return commissionHistoryMessageModel;
    }

    public void setCommissionHistoryMessageModel(CommissionHistoryMessageModel commissionHistoryMessageModel) {
        this.commissionHistoryMessageModel = commissionHistoryMessageModel;
    }

    public PendingCommissionModel getPendingCommissionModel() {
        return pendingCommissionModel;
    }

    public void setPendingCommissionModel(PendingCommissionModel pendingCommissionModel) {
        this.pendingCommissionModel = pendingCommissionModel;
    }
}

/*
 * Runnable that drains one batch of ItemAnimator.ResourceTask items: each is passed to the
 * animator's runTask in list order, then the list is cleared and removed from the animator's
 * pendingTasks.
 */
package unnamed;

import java.util.ArrayList;

public class AnimationCleanupTask implements Runnable {

    public final ItemAnimator itemAnimator;
    public final ArrayList items;

    public AnimationCleanupTask(ItemAnimator itemAnimator, ArrayList items) {
        this.itemAnimator = itemAnimator;
        this.items = items;

    }

    @Override
    public void run() {
        for (ItemAnimator.ResourceTask item : (ArrayList<ItemAnimator.ResourceTask>) items) {
            itemAnimator.runTask(item);
        }
        items.clear();
        itemAnimator.pendingTasks.remove(items);
    }
}

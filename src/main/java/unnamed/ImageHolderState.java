package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;

/**
 * The store detail banner's holder factory: the store's image pages (StoreDetailViewHolderFactory).
 */
public class ImageHolderState extends StoreDetailViewHolderFactory {

    public ImageHolderState(StoreDetailV2Activity activity) {
        super(activity);
    }
}

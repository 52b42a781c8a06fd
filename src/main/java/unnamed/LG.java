package unnamed;

import java.util.List;

/**
 * The flow layout's tag adapter under its short name (SearchTagAdapter, StoreTagAdapter).
 */
public abstract class LG<T> extends com.zhy.view.flowlayout.TagAdapter<T> {

    public LG(List<T> datas) {
        super(datas);
    }
}

package unnamed;

import java.util.List;

/**
 * The flow layout's tag adapter as the app names it: the tag list and each tag's view.
 */
public abstract class TagAdapter<T> extends com.zhy.view.flowlayout.TagAdapter<T> {

    public TagAdapter(List<T> datas) {
        super(datas);
    }
}

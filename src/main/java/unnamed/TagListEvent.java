package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

/**
 * The tags chosen in the tags dialog, sent on RxBus.
 */
public class TagListEvent {

    public List<Tag> tagList;

    public List<Tag> getTagList() {
        return tagList;
    }

    public void setTagList(List<Tag> tagList) {
        this.tagList = tagList;
    }
}

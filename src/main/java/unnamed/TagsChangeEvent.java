package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

/**
 * The tags to filter stores by, sent on RxBus.
 */
public class TagsChangeEvent {

    public List<Tag> tags;

    public List<Tag> getTags() {
        return tags;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }
}

package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * A group's name and how many members it has.
 */
public class GroupModel {

    public String groupName;
    public int count;

    public int getCount() {
        return count;
    }

    public String getGroupName() {
        return groupName;
    }
}

/*
 * Holds a form group's id, name, total copies and activated copies, with a getter and setter for
 * each and no checks. The only constructor takes all four values, so there is no no-argument
 * constructor.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * 表单组数据
 */
public class FormGroupMessageModel {

    /**
     * 表单组id
     */
    public long formGroupId;

    /**
     * 表单组名称
     */
    public String formGroupName;

    /**
     * 表单启动份数
     */
    public int activatedCopies;

    /**
     * 表单总份数
     */
    public int totalCopies;

    /**
     * Takes totalCopies before activatedCopies, the reverse of the field order, so swapping those
     * two int arguments compiles but stores each in the other field. No check keeps
     * activatedCopies at or below totalCopies, and negative counts are accepted.
     */
    public FormGroupMessageModel(long formGroupId, String formGroupName, int totalCopies, int activatedCopies) {
        this.formGroupId = formGroupId;
        this.formGroupName = formGroupName;
        this.activatedCopies = activatedCopies;
        this.totalCopies = totalCopies;
    }

    /**
     * 表单启动份数
     */
    public int getActivatedCopies() {
        return activatedCopies;
    }

    /**
     * 表单组id
     */
    public long getFormGroupId() {
        return formGroupId;
    }

    /**
     * 表单组名称
     */
    public String getFormGroupName() {
        return formGroupName;
    }

    /**
     * 表单总份数
     */
    public int getTotalCopies() {
        return totalCopies;
    }

    /**
     * 表单启动份数
     */
    public void setActivatedCopies(int activatedCopies) {
        this.activatedCopies = activatedCopies;
    }

    /**
     * 表单组id
     */
    public void setFormGroupId(long formGroupId) {
        this.formGroupId = formGroupId;
    }

    /**
     * 表单组名称
     */
    public void setFormGroupName(String formGroupName) {
        this.formGroupName = formGroupName;
    }

    /**
     * 表单总份数
     */
    public void setTotalCopies(int totalCopies) {
        this.totalCopies = totalCopies;
    }

}

package pelvorio.de.tuishuibaoandroid.code.common.callback;

/**
 * Receives the index of the template row TemplateAdapter's user selected.
 */
public interface templatePositionCallBack {
    void setTemplate(int position);
}

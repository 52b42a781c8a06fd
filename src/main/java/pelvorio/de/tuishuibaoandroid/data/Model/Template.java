package pelvorio.de.tuishuibaoandroid.data.Model;

/**
 * A name-list template kept on the device (a cupboard entity).
 */
public class Template {

    public Long _id;
    public String templateId;
    public String templateName;
    public String storeUrl;

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getStoreUrl() {
        return storeUrl;
    }
}

package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.util.List;

/**
 * A name list to create or update: guide, validity dates and tourist names.
 */
public class NameListTemplateRequestModel {

    public long guideId;
    public String from;
    public String to;
    public List<String> touristNames;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGuideId(long guideId) {
        this.guideId = guideId;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setTouristNames(List<String> touristNames) {
        this.touristNames = touristNames;
    }
}

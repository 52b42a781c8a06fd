package unnamed;

import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;

/**
 * The country calling code chosen for a phone number, sent on RxBus.
 */
public class LoginEvent {

    public NationalityModel nationality;

    public NationalityModel getNationality() {
        return nationality;
    }

    public void setNationality(NationalityModel nationality) {
        this.nationality = nationality;
    }
}

package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.util.List;

/**
 * A country with its states.
 */
public class CountryDTO {

    public List<StateDTO> states;

    public List<StateDTO> getStates() {
        return states;
    }
}

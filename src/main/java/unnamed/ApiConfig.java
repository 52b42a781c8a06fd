package unnamed;

/**
 * The country source the repository module hands out as a CountryService.
 */
public interface ApiConfig extends CountryService {
}

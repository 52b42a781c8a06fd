package unnamed;

/**
 * The preferences helpers under the name some screens use.
 */
public class PreferenceStore extends PrefsHelper {
}

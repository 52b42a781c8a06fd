package unnamed;

/**
 * The settings holder the demo presenter keeps (TxSettingsHolder is one).
 */
public class ConfigBase {
}

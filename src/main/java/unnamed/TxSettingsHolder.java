/*
 * ConfigBase subclass that holds one Presenter in its public config field.
 */
package unnamed;

public class TxSettingsHolder extends ConfigBase {
    public Presenter config;
}

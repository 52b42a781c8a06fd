package unnamed;

/**
 * Device-bound constants. DEV_CODE is the developer code the passport recogniser is licensed
 * with; none is held here, and the licence check refuses without one.
 */
public final class DeviceConstants {
    public static final String DEV_CODE = "";
}

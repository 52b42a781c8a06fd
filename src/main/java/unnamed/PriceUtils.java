package unnamed;

import java.math.BigDecimal;

/**
 * Prices of the exchange shop. A guide pays in points (one euro is 100 points, as the wallet shows
 * them); a tourist in euros.
 */
public class PriceUtils {

    /** A euro price in points, rounded half-up: 25.5 gives 2550. */
    public static long convertPrice(Double price) {
        return new BigDecimal(String.valueOf(price)).multiply(new BigDecimal(100))
                .setScale(0, BigDecimal.ROUND_HALF_UP).longValue();
    }

    public static long formatPrice(double price) {
        return convertPrice(price);
    }

    /** The price of a product as a guide sees it, in points. */
    public static long toLocalPrice(double price) {
        return convertPrice(price);
    }

    /** A balance in euros with two places (rounded half-down, as the wallet shows it). */
    public static double toLocalPrice(BigDecimal balance) {
        return balance.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
    }

    /** A balance in points, rounded half-down like the guide's wallet. */
    public static long toLocalBalance(BigDecimal balance) {
        return balance.multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_DOWN).longValue();
    }
}

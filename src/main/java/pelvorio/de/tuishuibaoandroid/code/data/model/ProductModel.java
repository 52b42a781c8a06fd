/*
 * Describes one exchange-shop product as Serializable so it can travel whole between screens.
 * Images, intros, specs and postage notes are ordered string lists exposed through getters.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

import java.io.Serializable;
import java.util.List;

/**
 * A product of the exchange shop.
 */
public class ProductModel implements Serializable {

    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    public long productId;
    public String productName;
    public String productSubtitle;
    /**
     * Each entry is one image address, kept in list order.
     */
    public List<String> productImages;
    /**
     * Both prices are doubles; originalPrice can be shown next to price as the earlier amount.
     */
    public double price;
    public double originalPrice;
    public List<String> productIntros;
    public List<String> productSpecs;
    public List<String> postIntros;

    public double getOriginalPrice() {
        return originalPrice;
    }

    public List<String> getPostIntros() {
        return postIntros;
    }

    public double getPrice() {
        return price;
    }

    public long getProductId() {
        return productId;
    }

    public List<String> getProductImages() {
        return productImages;
    }

    public List<String> getProductIntros() {
        return productIntros;
    }

    public String getProductName() {
        return productName;
    }

    public List<String> getProductSpecs() {
        return productSpecs;
    }

    public String getProductSubtitle() {
        return productSubtitle;
    }
}

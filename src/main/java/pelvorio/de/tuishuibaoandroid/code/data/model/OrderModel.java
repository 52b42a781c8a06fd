/*
 * Describes one exchange-shop order with read-only getters. The buyer's contact fields, shipment
 * tracking and a nested product record sit alongside the count and total.
 */
package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * An exchange shop order: buyer, product, amount and shipment.
 */
public class OrderModel {

    public String uuid;
    /**
     * A long timestamp whose unit is not fixed here.
     */
    public long createTime;
    public String name;
    public String phoneNo;
    public String address;
    public String idCard;
    public ProductModel product;
    /**
     * How many units were ordered; priceTotal is stored as given, not computed from num and the
     * product price.
     */
    public int num;
    public double priceTotal;
    /**
     * Both shipment fields stay null until a value is supplied.
     */
    public String expressNo;
    public String expressCompany;

    public String getAddress() {
        return address;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public ProductModel getProduct() {
        return product;
    }

    public String getUuid() {
        return uuid;
    }
}

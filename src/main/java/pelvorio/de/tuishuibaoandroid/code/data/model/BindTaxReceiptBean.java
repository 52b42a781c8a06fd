package pelvorio.de.tuishuibaoandroid.code.data.model;

/**
 * The answer to binding a tax receipt to the user.
 */
public class BindTaxReceiptBean {
}

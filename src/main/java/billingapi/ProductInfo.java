package billingapi;

/** One product of a user's choice, as billing gives it. */
public class ProductInfo {
    public final String productId;
    public final String offerToken;
    public final String productType;

    public ProductInfo(String productId, String offerToken, String productType) {
        this.productId = productId;
        this.offerToken = offerToken;
        this.productType = productType;
    }
}

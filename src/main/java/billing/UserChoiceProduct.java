/*
 * One chosen product, turned into a positional list for the billing codec.
 */
package billing;

import java.util.Arrays;
import java.util.List;

/** One product of a user's choice. */
public final class UserChoiceProduct {
    public final String id;
    public final String offerToken;
    public final ProductType type;

    public UserChoiceProduct(String id, String offerToken, ProductType type) {
        this.id = id;
        this.offerToken = offerToken;
        this.type = type;
    }

    /**
     * The order is [id, offerToken, type]; the codec then turns type into its ordinal.
     */
    List<Object> toList() { return Arrays.asList(id, offerToken, type); }
}

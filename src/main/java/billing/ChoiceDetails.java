/*
 * Carries an alternative-billing choice and turns it into the positional list that the billing
 * codec sends.
 */
package billing;

import java.util.Arrays;
import java.util.List;

/** What the user chose under alternative billing. */
public final class ChoiceDetails {
    public final String originalExternalTransactionId;
    public final String externalTransactionToken;
    public final List<UserChoiceProduct> products;

    public ChoiceDetails(String originalExternalTransactionId, String externalTransactionToken, List<UserChoiceProduct> products) {
        this.originalExternalTransactionId = originalExternalTransactionId;
        this.externalTransactionToken = externalTransactionToken;
        this.products = products;
    }

    /**
     * The list positions are the wire layout, [originalExternalTransactionId,
     * externalTransactionToken, products], and the codec later flattens each product into its own
     * list; reordering them changes every message.
     */
    List<Object> toList() { return Arrays.asList(originalExternalTransactionId, externalTransactionToken, products); }
}

/*
 * Holds an alternative-billing choice as its raw JSON object together with a list of the chosen
 * products.
 */
package purchase;

import billingapi.ProductInfo;

import java.util.ArrayList;

import org.json.JSONObject;

/** The user's choice under alternative billing. */
public class UserChoiceInfo {
    public final JSONObject json;
    public final ArrayList<ProductInfo> products;

    public UserChoiceInfo(JSONObject json, ArrayList<ProductInfo> products) {
        this.json = json;
        this.products = products;
    }
}

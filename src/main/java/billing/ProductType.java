/*
 * Product kinds; the codec sends ordinals, so INAPP is 0 and SUBS is 1.
 */
package billing;

public enum ProductType { INAPP, SUBS }

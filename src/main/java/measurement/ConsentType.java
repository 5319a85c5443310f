package measurement;

/**
 * The kinds of storage a user consents to. The consent string has one code per constant, in this
 * order.
 */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}

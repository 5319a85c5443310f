package measurement;

// Kinds of consent, in consent-string order.
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE
}

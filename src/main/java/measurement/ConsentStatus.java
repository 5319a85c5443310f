package measurement;

/**
 * Where a consent setting came from, with the one-character code written for it in the consent
 * string.
 */
public enum ConsentStatus {
    UNSET('0'),
    MANIFEST('3'),
    API('5'),
    TCF('7'),
    INITIALIZATION('4');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}

package measurement;

// A consent setting's source and code.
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

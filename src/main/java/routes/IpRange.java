/*
 * Models an IPv6 prefix as a 128-bit BigInteger with a prefix length and an include flag. First
 * and last addresses come from masking the host bits, split() halves a range, and ordering and
 * equality use only the first address and the prefix length, so the flag and the host bits are
 * ignored.
 */
package routes;

import java.math.BigInteger;

// An IPv6 range, included or excluded; ordered by first address, then longer prefix.
public final class IpRange implements Comparable<IpRange> {
    public int prefixLength;
    public boolean included;
    public BigInteger address;

    public IpRange() {
    }

    public IpRange(BigInteger address, int prefixLength, boolean included) {
        this.address = address;
        this.prefixLength = prefixLength;
        this.included = included;
    }

    private BigInteger hostMask() {
        // Host bits are the low 128 - prefixLength bits: a /48 gives 2^80 - 1, a /128 gives 0.
        return BigInteger.ONE.shiftLeft(128 - prefixLength).subtract(BigInteger.ONE);
    }

    public BigInteger getFirstAddress() {
        return address.andNot(hostMask());
    }

    public BigInteger getLastAddress() {
        return address.or(hostMask());
    }

    // The two halves, one bit longer, with the same flag.
    public IpRange[] split() {
        BigInteger first = getFirstAddress();
        int length = prefixLength + 1;
        // The second half starts one half-size above the first: a /48 gives two /49s, the second
        // at first + 2^79.
        return new IpRange[] {
            new IpRange(first, length, included),
            new IpRange(first.add(BigInteger.ONE.shiftLeft(128 - length)), length, included)
        };
    }

    @Override
    public int compareTo(IpRange other) {
        int byAddress = getFirstAddress().compareTo(other.getFirstAddress());
        // The reversed prefix comparison puts the longer prefix first, so a /64 sorts before a /48
        // at the same start.
        return byAddress != 0 ? byAddress : Integer.compare(other.prefixLength, prefixLength);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IpRange && compareTo((IpRange) obj) == 0;
    }

    @Override
    public int hashCode() {
        return getFirstAddress().hashCode() * 31 + prefixLength;
    }

    // e.g. "2001:db8:1::/48": the first longest run of 2+ zero groups is "::".
    @Override
    public String toString() {
        // Leading and trailing colons let zero runs at either end match ":0:0:", and indexOf later
        // picks the first run of the longest length; an all-zero /0 prints "::/0".
        StringBuilder sb = new StringBuilder(":");
        for (int i = 0; i < 8; i++) {
            sb.append(Integer.toHexString(getFirstAddress().shiftRight(112 - 16 * i).intValue() & 0xFFFF)).append(':');
        }
        String s = sb.toString();
        String run = ":0:0:";
        if (s.contains(run)) {
            while (s.contains(run + "0:")) {
                run += "0:";
            }
            int start = s.indexOf(run);
            s = s.substring(0, start) + "::" + s.substring(start + run.length());
        }
        // The extra colon is dropped unless it now belongs to a "::" at that end.
        if (!s.startsWith("::")) s = s.substring(1);
        if (!s.endsWith("::")) s = s.substring(0, s.length() - 1);
        return s + "/" + prefixLength;
    }
}

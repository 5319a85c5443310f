package routes;

import java.math.BigInteger;

/**
 * An IPv6 range: a 128-bit address and a prefix length, marked included or excluded. Ranges sort
 * by first address, and at the same first address the longer prefix (narrower range) comes first.
 * Equality is the same: first address and prefix; the flag is not part of it.
 */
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

    // Bits below the prefix, all ones.
    private BigInteger hostMask() {
        return BigInteger.ONE.shiftLeft(128 - prefixLength).subtract(BigInteger.ONE);
    }

    // The address with the bits below the prefix cleared.
    public BigInteger getFirstAddress() {
        return address.andNot(hostMask());
    }

    // The address with the bits below the prefix set.
    public BigInteger getLastAddress() {
        return address.or(hostMask());
    }

    // The lower and upper halves, one bit longer, with the same flag.
    public IpRange[] split() {
        BigInteger first = getFirstAddress();
        int length = prefixLength + 1;
        return new IpRange[] {
            new IpRange(first, length, included),
            new IpRange(first.add(BigInteger.ONE.shiftLeft(128 - length)), length, included)
        };
    }

    @Override
    public int compareTo(IpRange other) {
        int byAddress = getFirstAddress().compareTo(other.getFirstAddress());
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

    // Compressed form, e.g. "2001:db8:1::/48": the longest run of two or more zero groups is "::".
    @Override
    public String toString() {
        int[] groups = new int[8];
        for (int i = 0; i < 8; i++) {
            groups[i] = getFirstAddress().shiftRight(112 - 16 * i).intValue() & 0xFFFF;
        }
        int bestStart = -1, bestLength = 1;
        for (int i = 0; i < 8; i++) {
            int j = i;
            while (j < 8 && groups[j] == 0) j++;
            if (j - i > bestLength) { bestStart = i; bestLength = j - i; }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i == bestStart) {
                sb.append("::");
                i += bestLength - 1;
                continue;
            }
            if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ':') sb.append(':');
            sb.append(Integer.toHexString(groups[i]));
        }
        return sb.append('/').append(prefixLength).toString();
    }
}

// Stand-in for Glide's DownsampleStrategy constants.
package x3;

public final class m_2 {
    /** CENTER_OUTSIDE */
    public static final m_2 d = new m_2();
}

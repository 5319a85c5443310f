// Stand-in for Glide's DownsampleStrategy constants (d = CENTER_OUTSIDE).
package x3;

public final class m_2 {
    public static final m_2 d = new m_2();
}

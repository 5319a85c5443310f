// Stand-in for Glide's DiskCacheStrategy constants (b = ALL).
package q3;

public final class k_2 {
    public static final k_2 b = new k_2();
}

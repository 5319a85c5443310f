// Stand-in for Glide's DiskCacheStrategy constants.
package q3;

public final class k_2 {
    /** ALL */
    public static final k_2 b = new k_2();
}

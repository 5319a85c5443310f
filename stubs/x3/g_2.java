// Stand-in for Glide's CenterCrop transformation.
package x3;

public final class g_2 {
}

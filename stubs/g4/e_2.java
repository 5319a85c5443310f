// Stand-in for Glide's RequestOptions: keeps the placeholder and error image ids; the other options only chain.
package g4;

public class e_2 {
    public int placeholderId;
    public int errorId;

    /** dontAnimate */
    public e_2 i() {
        return this;
    }

    /** placeholder */
    public e_2 r(int id) {
        placeholderId = id;
        return this;
    }

    /** error */
    public e_2 h(int id) {
        errorId = id;
        return this;
    }

    /** diskCacheStrategy */
    public e_2 e(Object strategy) {
        return this;
    }

    /** priority */
    public e_2 s(Object priority) {
        return this;
    }

    /** downsample + transform */
    public e_2 B(Object downsample, Object transformation) {
        return this;
    }
}

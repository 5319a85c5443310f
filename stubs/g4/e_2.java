// Stand-in for Glide's RequestOptions: keeps the placeholder and error image ids; the other options only chain.
// i dontAnimate, r placeholder, h error, e diskCacheStrategy, s priority, B downsample + transform.
package g4;

public class e_2 {
    public int placeholderId;
    public int errorId;

    public e_2 i() {
        return this;
    }

    public e_2 r(int id) {
        placeholderId = id;
        return this;
    }

    public e_2 h(int id) {
        errorId = id;
        return this;
    }

    public e_2 e(Object strategy) {
        return this;
    }

    public e_2 s(Object priority) {
        return this;
    }

    public e_2 B(Object downsample, Object transformation) {
        return this;
    }
}

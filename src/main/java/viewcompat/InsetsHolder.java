/*
 * Wraps an InsetsImpl and delegates equality and hashing to it, so two holders with equal insets
 * are equal. getSystemWindowInsetTop reads the wrapped top value.
 */
package viewcompat;

// Window insets; equal insets are equal.
public final class InsetsHolder {
    public final InsetsImpl impl;

    public InsetsHolder(InsetsImpl impl) {
        this.impl = impl;
    }

    public int getSystemWindowInsetTop() {
        return impl.top;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsHolder && impl.equals(((InsetsHolder) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}

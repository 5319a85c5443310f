package androidx.media3.common;

// The settings drawer's listener: `t` is the settings fragment whose container shows the pages.
public final class x_2 implements navigation.NavigationListener {
    public final settings.SettingsFragment t;

    public x_2(settings.SettingsFragment t) {
        this.t = t;
    }
}

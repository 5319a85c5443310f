/*
 * Runs one of two zero-argument actions chosen by kind. Kind 0 removes a file's absolute path from
 * FileLocks.activePaths while holding FileLocks.lock. Any other kind asks a supplier for a file,
 * rejects it unless its extension is preferences_pb, and returns its absolute form.
 */
package app.core;

import java.io.File;
import java.io.Serializable;

public final class PreferencesFileTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final int kind;
    public final Serializable source;
    
    public PreferencesFileTask(final int kind, final Serializable source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final Object lock = FileLocks.lock;
                final File file = (File)this.source;
                synchronized (lock) {
                    FileLocks.activePaths.remove(file.getAbsolutePath());
                    return kotlin.Unit.INSTANCE;
                }
            }
            default: {
                final File file2 = (File)((datastore.FileSupplier)this.source).produceFile();
                final String name = file2.getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The extension is the text after the last dot, or empty when there is no dot:
                // "a.preferences_pb" passes, while "a.pb" and "prefs" throw.
                if (!kotlin.text.StringsKt.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                    throw new IllegalStateException("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb");
                }
                final File absoluteFile = file2.getAbsoluteFile();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absoluteFile, "file.absoluteFile");
                return absoluteFile;
            }
        }
    }
}

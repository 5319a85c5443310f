/*
 * Immutable pair of a finished activity's result code and its returned Intent.
 */
package results;

import android.content.Intent;

// A launched activity's result.
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}

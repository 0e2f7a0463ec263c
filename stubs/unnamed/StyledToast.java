package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for a styled-toast library (stubs/, see README): a plain Toast with the message. The
 * type (1 success, 3 error) picked the library's style and is not drawn here.
 */
public class StyledToast {
    public static final int DURATION = Toast.LENGTH_LONG;

    private final Toast toast;

    private StyledToast(Toast toast) {
        this.toast = toast;
    }

    public static StyledToast makeText(Context context, String message, int duration, int type) {
        return new StyledToast(Toast.makeText(context, message, duration));
    }

    public void show() {
        toast.show();
    }
}

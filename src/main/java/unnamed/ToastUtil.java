/*
 * Shows a StyledToast with the given message, both with StyledToast.DURATION; the fourth argument
 * is 1 for short toasts and 3 for long ones.
 */
package unnamed;

import android.content.Context;

public class ToastUtil {

    public static void showShortToast(Context context, String message){
        StyledToast toast = StyledToast.makeText(context, message, StyledToast.DURATION, 1);
        toast.show();
    }
    public static void showLongToast(Context context, String message){
        StyledToast toast = StyledToast.makeText(context, message, StyledToast.DURATION, 3);
        toast.show();
    }
}

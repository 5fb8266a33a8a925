package app.network;

import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * What the app does with a reply whose status is not "0".
 */
public class ErrorHandler {

    /**
     * Status "0" is success and is ignored here. For any other status the server's message, if any,
     * is shown to the user.
     */
    public static void handleStatusCode(String status, String msg) {
        if ("0".equals(status)) {
            return;
        }
        if (StringUtils.isNotEmpty(msg)) {
            ToastUtils.showClearToastOnApp(msg);
        }
    }
}

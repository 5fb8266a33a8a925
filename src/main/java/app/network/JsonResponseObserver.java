package app.network;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ArtLog;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Observer for services that return the reply body as JSON text (Observable<String>). The body is
 * the BaseRetrofitResponse envelope: on status "0" the JSON text of its data member ("" when there
 * is none) goes to onData, then onSuccess; any other status shows the server's message (unless
 * showMessage is cleared) and goes to onStatusError. onResult follows either. T names the payload
 * the caller expects; it arrives as text.
 */
public abstract class JsonResponseObserver<T> extends DisposableObserver<String> {

    /**
     * Whether the server's message is shown to the user when the status is not "0".
     */
    protected boolean showMessage = true;

    @Override
    protected void onStart() {
        super.onStart();
        onPrepare();
    }

    /**
     * Runs as the request starts; subclasses set options such as showMessage here.
     */
    public void onPrepare() {
    }

    @Override
    public void onNext(String body) {
        String status;
        String msg;
        String data;
        try {
            JSONObject json = new JSONObject(body);
            status = json.optString("status");
            msg = json.optString("msg");
            Object value = json.opt("data");
            data = value == null || value == JSONObject.NULL ? "" : value.toString();
        } catch (JSONException e) {
            dispose();
            onError(e);
            return;
        }
        if ("0".equals(status)) {
            onData(data);
            onSuccess();
        } else {
            if (showMessage) {
                ErrorHandler.handleStatusCode(status, msg);
            }
            onStatusError(msg);
        }
        onResult();
    }

    @Override
    public void onError(Throwable e) {
        ArtLog.logError(String.valueOf(e));
        onFinished();
    }

    @Override
    public void onComplete() {
        onFinished();
    }

    /**
     * The data member of a successful reply, as JSON text.
     */
    public abstract void onData(String data);

    /**
     * Status "0", after onData.
     */
    protected void onSuccess() {
    }

    /**
     * A status other than "0"; message is the server's msg.
     */
    protected void onStatusError(String message) {
    }

    /**
     * A reply has been handled, whatever its status.
     */
    protected void onResult() {
    }

    /**
     * The request has ended, whether it succeeded or not.
     */
    protected void onFinished() {
    }
}

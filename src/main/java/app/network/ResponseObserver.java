package app.network;

import com.calmefen.www.app.api.ApiException;
import com.calmefen.www.app.mvp.entity.BannarEntity;
import com.calmefen.www.app.mvp.entity.EaseData;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import com.calmefen.www.app.mvp.entity.UserInfo;
import com.calmefen.www.app.retrofit.BaseRetrofitResponse;

import java.util.List;

import app.util.ArtLog;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Observer for replies in the BaseRetrofitResponse envelope. Status "0" is success: data goes to
 * onSuccess, then each side field the reply carries goes to its own callback. Any other status
 * shows the server's message (unless showMessage is cleared) and goes to onStatusError.
 * Every callback but onSuccess does nothing unless overridden.
 */
public abstract class ResponseObserver<T> extends DisposableObserver<BaseRetrofitResponse<T>> {

    /**
     * Whether the server's message is shown to the user when the status is not "0".
     */
    protected boolean showMessage = true;

    @Override
    protected void onStart() {
        super.onStart();
        configure();
    }

    /**
     * Runs as the request starts; subclasses set options such as showMessage here.
     */
    public void configure() {
    }

    @Override
    public void onNext(BaseRetrofitResponse<T> response) {
        if (response == null) {
            onEmpty();
            return;
        }
        String status = response.getStatus();
        if (!"0".equals(status)) {
            if (showMessage) {
                ErrorHandler.handleStatusCode(status, response.getMsg());
            }
            onStatusError(response.getMsg());
            return;
        }
        T data = response.getData();
        if (data == null) {
            onEmpty();
            return;
        }
        onSuccess(data);
        String lastIndex = response.getLastindex();
        if (lastIndex != null) {
            onLastIndex(data, lastIndex);
        }
        if (response.getPhoto_lastindex() != null) {
            onPhotoIndex(data, response.getPhoto_lastindex(), lastIndex);
        }
        if (response.getTotalNumber() != null) {
            onTotalNumber(data, lastIndex, response.getTotalNumber());
        }
        if (response.getGoldCoin() != null) {
            onGoldCoin(data, response.getGoldCoin(), response.getUserMoney());
        }
        if (response.getLeftNumber() != null) {
            onLeftNumber(data, response.getLeftNumber());
        }
        UserInfo userInfo = response.getUserInfo();
        if (userInfo != null) {
            onUserInfo(data, userInfo);
            if (lastIndex != null) {
                onUserInfoWithIndex(data, lastIndex, userInfo);
            }
        }
        if (response.getEaseData() != null) {
            onEaseData(response.getEaseData());
        }
        List<RecommendUser> recommendUsers = response.getRecommendUsers();
        if (lastIndex != null) {
            if (response.getBannars() != null) {
                onBanners(data, lastIndex, recommendUsers, response.getBannars());
            } else {
                onRecommendUsers(data, lastIndex, recommendUsers);
            }
        } else if (recommendUsers != null) {
            onRecommendUsersOnly(data, recommendUsers);
        }
    }

    @Override
    public void onError(Throwable e) {
        ArtLog.logError(String.valueOf(e));
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            if (showMessage) {
                ErrorHandler.handleStatusCode(apiException.code, apiException.msg);
            }
            onFailure(apiException.msg);
        } else {
            onFailure(e == null ? null : e.getMessage());
        }
        onFinished();
    }

    @Override
    public void onComplete() {
        onFinished();
    }

    public abstract void onSuccess(T data);

    /**
     * The reply carried a paging cursor.
     */
    public void onLastIndex(T data, String lastIndex) {
    }

    public void onPhotoIndex(T data, String photoIndex, String lastIndex) {
    }

    public void onTotalNumber(T data, String lastIndex, String totalNumber) {
    }

    protected void onGoldCoin(T data, String goldCoin, String userMoney) {
    }

    protected void onLeftNumber(T data, String leftNumber) {
    }

    public void onUserInfo(T data, UserInfo userInfo) {
    }

    public void onUserInfoWithIndex(T data, String lastIndex, UserInfo userInfo) {
    }

    protected void onEaseData(EaseData easeData) {
    }

    /**
     * A paged reply with banners; by default handled like one without them.
     */
    protected void onBanners(T data, String lastIndex, List<RecommendUser> recommendUsers, List<BannarEntity> banners) {
        onRecommendUsers(data, lastIndex, recommendUsers);
    }

    /**
     * A paged reply; recommendUsers is null when the reply has none.
     */
    protected void onRecommendUsers(T data, String lastIndex, List<RecommendUser> recommendUsers) {
    }

    /**
     * Recommended users came without a paging cursor.
     */
    protected void onRecommendUsersOnly(T data, List<RecommendUser> recommendUsers) {
    }

    /**
     * Status "0" with no data.
     */
    protected void onEmpty() {
    }

    /**
     * A status other than "0"; message is the server's msg.
     */
    protected void onStatusError(String message) {
        onFailure(message);
    }

    /**
     * The request failed, by status or by transport.
     */
    protected void onFailure(String message) {
    }

    /**
     * The request has ended, whether it succeeded or not.
     */
    protected void onFinished() {
    }
}

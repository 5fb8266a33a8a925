/*
 * Generic envelope for server replies. It holds a status and a message, a typed data payload, and
 * optional extras such as banners, recommended users, coin and money balances, account info,
 * counters and three paging cursors. Every field starts as null and has no default, so callers
 * must handle fields that a given reply does not fill. It implements Serializable, so instances
 * can go through Java serialization as long as every element type can too.
 */
package com.calmefen.www.app.retrofit;

import com.calmefen.www.app.mvp.entity.BannarEntity;
import com.calmefen.www.app.mvp.entity.EaseData;
import com.calmefen.www.app.mvp.entity.RecommendUser;
import com.calmefen.www.app.mvp.entity.UserInfo;

import java.io.Serializable;
import java.util.List;

public class BaseRetrofitResponse<T> implements Serializable {
	/**
	 * Fixed at 1. Changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	public List<BannarEntity> getBannars() {
		return bannars;
	}

	public String getMobileMessage() {
		return mobileMessage;
	}

	public String getGoldCoin() {
		return goldCoin;
	}

	public String getUserMoney() {
		return userMoney;
	}

	public List<RecommendUser> getRecommendUsers() {
		return recommendUsers;
	}

	/**
	 * bannars, recommendUsers, mobileMessage, goldCoin and userMoney have getters but no setters
	 * in this class.
	 */
	private List<BannarEntity> bannars;
    
    private List<RecommendUser> recommendUsers;
    
    private String mobileMessage;
    
    private String goldCoin;
    
    private String userMoney;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private String msg;

    /**
     * user_lastindex, photo_lastindex and lastindex are three separate paging cursors kept as
     * strings. A caller must read the one its endpoint fills.
     */
    private String user_lastindex;

    public String getUser_lastindex() {
        return user_lastindex;
    }

    public void setUser_lastindex(String user_lastindex) {
        this.user_lastindex = user_lastindex;
    }

    public EaseData getEaseData() {
        return easeData;
    }

    public void setEaseData(EaseData easeData) {
        this.easeData = easeData;
    }

    private EaseData easeData;
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getPhoto_lastindex() {
        return photo_lastindex;
    }

    public void setPhoto_lastindex(String photo_lastindex) {
        this.photo_lastindex = photo_lastindex;
    }

    private String photo_lastindex;

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * status, leftNumber and totalNumber are strings as well, so numeric use needs parsing by the
     * caller.
     */
    private String status;


    public String getLeftNumber() {
        return leftNumber;
    }

    public void setLeftNumber(String leftNumber) {
        this.leftNumber = leftNumber;
    }

    private String leftNumber;

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    private String totalNumber;

    public String getLastindex() {
        return lastindex;
    }

    public void setLastindex(String lastindex) {
        this.lastindex = lastindex;
    }

    private String lastindex;

	/**
	 * T fixes the payload type for each use. For example, a
	 * BaseRetrofitResponse<List<OrderEntity>> carries a list of orders in data.
	 */
	private T data;
	
	public T getData() {
		return data;
	}

	public String getStatus() {
		return status;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}

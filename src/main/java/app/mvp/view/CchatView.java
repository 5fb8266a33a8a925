package app.mvp.view;

import com.calmefen.www.app.mvp.entity.CchatEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Chats follow the list, more-list and hideLoading pattern used elsewhere here.
 */
public interface CchatView extends BaseView{

        void showChats(List<CchatEntity> cchats,String type);

        void showMoreChats(List<CchatEntity> cchats,String type);

        void hideLoading();
}

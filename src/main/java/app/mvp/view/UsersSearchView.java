package app.mvp.view;

import com.calmefen.www.app.mvp.entity.SearchEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Items are the nested SearchEntity.UsersModel type, not a top-level entity.
 */
public interface UsersSearchView extends BaseView{

        void showSearchUsers(List<SearchEntity.UsersModel> usersModels,String type);

        void showMoreSearchUsers(List<SearchEntity.UsersModel> usersModels,String type);

        void showSearchEmpty();
}

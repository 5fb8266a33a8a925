package app.mvp.view;

import com.calmefen.www.app.mvp.entity.EnjoyEntity;
import com.calmefen.www.app.mvp.entity.PhotoAddResponseEntity;
import com.calmefen.www.app.mvp.entity.User;

import java.util.List;

import mvp.BaseView;

/**
 * PhotoAddResponseView extends this interface, so its implementers must also provide every method
 * declared here.
 */
public interface EnjoyView extends BaseView{

        /**
         * enjoyId is passed as a separate int next to the entity.
         */
        void showEnjoy(EnjoyEntity enjoyMap,int enjoyId);

        void showEnjoyUser(User user);

        void showEnjoyEmpty();

        void onPhotoAdded(PhotoAddResponseEntity photoAdd);

        void showEnjoys(List<EnjoyEntity> enjoys,String type);

        void showMoreEnjoys(List<EnjoyEntity> enjoys,String type);

        void hideEnjoyLoading();

        void showUnfollowed();

        void showFollowed();

        void removeEnjoy(int position);

}

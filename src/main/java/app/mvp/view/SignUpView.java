package app.mvp.view;

import com.calmefen.www.app.mvp.entity.SingUpListEntity;

import java.util.List;

import mvp.BaseView;

/**
 * An audited sign-up has its own callback besides the list pair.
 */
public interface SignUpView extends BaseView{

        void showSignUps(List<SingUpListEntity> sinUpLists,String type);

        void showMoreSignUps(List<SingUpListEntity> sinUpLists,String type);

        void hideLoading();

        void onSignUpAudited();
}

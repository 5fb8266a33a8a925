package app.mvp.view;

import com.calmefen.www.app.mvp.entity.CraftsManEntity;
import com.calmefen.www.app.mvp.entity.ExpressCompanyEntity;

import java.util.List;

import mvp.BaseView;

/**
 * The express-company list here has no type argument, unlike AuctionInfoView's same-named method.
 */
public interface ExpressView extends BaseView{

        void showExpressCompanies(List<ExpressCompanyEntity> kuaidis);

        void onExpressEmpty();

        void showCraftsman(CraftsManEntity craftsManMap);
}

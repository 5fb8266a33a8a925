package app.mvp.view;

import com.calmefen.www.app.mvp.entity.ProductEntity;

import java.util.List;

import mvp.BaseView;

/**
 * showTopProducts alone takes no type string; the other list callbacks do.
 */
public interface ProductListView extends BaseView{

        void showProducts(List<ProductEntity> products,String type);

        void hideLoading();

        void showMoreProducts(List<ProductEntity> products,String type);

        void showTopProducts(List<ProductEntity> products);
}

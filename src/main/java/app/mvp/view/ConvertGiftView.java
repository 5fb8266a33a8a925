package app.mvp.view;

import com.calmefen.www.app.mvp.entity.ConversionGigtEntity$DataBean;

import java.util.List;

import mvp.BaseView;

/**
 * The gifts coins can be exchanged for: the first page replaces the list, later pages append.
 */
public interface ConvertGiftView extends BaseView {

    void showGifts(List<ConversionGigtEntity$DataBean> gifts, String nextId, String categoryId);

    void appendGifts(List<ConversionGigtEntity$DataBean> gifts, String nextId, String categoryId);

    void finishRefresh();
}

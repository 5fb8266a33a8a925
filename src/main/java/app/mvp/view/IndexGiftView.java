package app.mvp.view;

import com.calmefen.www.app.mvp.entity.IndexGiftEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Gifts arrive as one list, with no type string or paging callbacks.
 */
public interface IndexGiftView extends BaseView{

        void showIndexGifts(List<IndexGiftEntity> indexGifts);
}

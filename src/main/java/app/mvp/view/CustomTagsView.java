package app.mvp.view;

import com.calmefen.www.app.mvp.entity.HomeTagsEntity;

import java.util.List;

import mvp.BaseView;

/**
 * The user's tags: the whole list (with how many more may be added), and the list again after a
 * tag was added (with the added tag's name).
 */
public interface CustomTagsView extends BaseView {

    void showTags(List<HomeTagsEntity.TagsBeanX> tags, String leftNumber);

    void returnSelectedTag(List<HomeTagsEntity.TagsBeanX> tags, String addedName);
}

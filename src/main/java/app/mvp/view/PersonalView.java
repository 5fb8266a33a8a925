package app.mvp.view;

import com.calmefen.www.app.mvp.entity.ProvinceCityEntity;

import java.util.List;

import mvp.BaseView;

/**
 * Editing the profile: the provinces (with their cities) to pick from, and the saved profile.
 */
public interface PersonalView extends BaseView {

    void onProvincesLoaded(List<ProvinceCityEntity> provinces);

    void onProfileSaved();
}

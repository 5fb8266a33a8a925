/*
 * Builds the ordered channel list for a channel editor, either from a JSON cache in preferences or
 * from ArtApplication.homeTags. loadChannels puts a fresh list in the channels field, and one of
 * two builders fills it. The default path lays out a type-1 entry, the home tags as type 4, then a
 * type-2 entry. The restore path keeps the cached entries and merges in the current home tags as
 * type 5.
 */
package com.calmefen.www.app.mvp.presenter;

import com.google.gson.Gson;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.Channel;
import com.calmefen.www.app.mvp.entity.SecondChannel;
import mvp.BasePresenter;
import com.google.gson.reflect.TypeToken;
import app.util.PreferenceUtils;
import app.util.StringUtils;

import java.util.LinkedList;
import java.util.List;

public class ChannelPresenter extends BasePresenter<Object> {
    private List<Channel> channels;

    /**
     * Linear scan that returns the first index whose item type equals type, or -1 when nothing
     * matches or the list is empty.
     */
    private int indexOfItemType(List<Channel> channels, int type) {
        for (int i = 0; i < channels.size(); ++i) {
            if (type == channels.get(i).getItemType()) {
                return i;
            }
        }

        return -1;
    }

    private void setItemTypes(List<Channel> channels, int type) {
        for (int i = 0; i < channels.size(); ++i) {
            channels.get(i).setItemType(type);
        }
    }

    /**
     * Appends to the channels field, so loadChannels must create it first. The leading entry with
     * id "0" is marked not deletable and, like the tag entries, is relabeled type 4 before being
     * added.
     */
    private void buildDefaultChannels() {
        channels.add(new Channel(1, "我的频道", "", "拖拽可以排序"));

        List<Channel> homeChannels = new LinkedList<>();
        Channel tempTag;
        tempTag = new Channel("推荐", "0");
        tempTag.setCanDelete(false);
        homeChannels.add(tempTag);

        for (int i = 0; i < ArtApplication.homeTags.size(); i++) {
            tempTag = new Channel(ArtApplication.homeTags.get(i).getName(), ArtApplication.homeTags.get(i).getId());
            List<SecondChannel> secondChannels = new LinkedList<>();
            for (int j = 0; j < ArtApplication.homeTags.get(i).getTags().size(); j++) {
                secondChannels.add(new SecondChannel(ArtApplication.homeTags.get(i).getTags().get(j).getName()
                        , ArtApplication.homeTags.get(i).getTags().get(j).getId()));
            }
            tempTag.SecondChannels = secondChannels;
            homeChannels.add(tempTag);
        }

        setItemTypes(homeChannels, 4);
        channels.addAll(homeChannels);

        channels.add(new Channel(2, "热门频道", "", "点击添加频道"));
    }

    /**
     * Parses result as a JSON list of Channel, and Gson throws on text that is not such a list.
     * Cached type-5 entries and the four titled entries tested below are dropped. Type-5 entries
     * are then rebuilt from the current home tags, each with a fresh list of second channels.
     */
    private void restoreChannels(String result) {
        List<Channel> cachedChannels = new Gson().fromJson(result, new TypeToken<List<Channel>>() {
        }.getType());
        for (int i = 0; i < cachedChannels.size(); i++) {
            if(cachedChannels.get(i).getItemType() != 5 && !cachedChannels.get(i).Title.equals("图文") && !cachedChannels.get(i).Title.equals("圈子") && !cachedChannels.get(i).Title.equals("活动") && !cachedChannels.get(i).Title.equals("竞拍"))
                channels.add(cachedChannels.get(i));
        }


        List<Channel> homeChannels = new LinkedList<>();
        Channel tempTag;
        for (int i = 0; i < ArtApplication.homeTags.size(); i++) {
            tempTag = new Channel(5, ArtApplication.homeTags.get(i).getName(), ArtApplication.homeTags.get(i).getId(), "");
            List<SecondChannel> secondChannels = new LinkedList<>();
            for (int j = 0; j < ArtApplication.homeTags.get(i).getTags().size(); j++) {
                secondChannels.add(new SecondChannel(ArtApplication.homeTags.get(i).getTags().get(j).getName()
                        , ArtApplication.homeTags.get(i).getTags().get(j).getId()));
            }
            tempTag.SecondChannels = secondChannels;
            homeChannels.add(tempTag);
        }
        List<Channel> noCachedChannels = new LinkedList<>();

        // Merge the current tags into the cached channels; tags not cached yet go after the item of type 2
        for (int c = 0; c < homeChannels.size();c++){
            boolean ifExist = false;
            // A cached InitType 7 entry whose parentId matches this tag removes the second channel
            // with its id. For example, tag "3" with second channels a and b, plus a cached entry
            // with parent "3" and id "b", leaves only a. Only entries before an id match are
            // checked, since the loop breaks there.
            for (int n = 0; n < channels.size(); n++) {

               if(channels.get(n).InitType == 7){
                    if(homeChannels.get(c).getId().equals(channels.get(n).getParentId())){
                        for (int k = 0; k < homeChannels.get(c).SecondChannels.size(); k++) {
                            if(homeChannels.get(c).SecondChannels.get(k).getTitleId().equals(channels.get(n).getId())){
                                homeChannels.get(c).SecondChannels.remove(k);
                                break;
                            }
                        }
                    }
                }else {
                    if(homeChannels.get(c).getId().equals(channels.get(n).getId())){
                        channels.get(n).SecondChannels = homeChannels.get(c).SecondChannels;
                        ifExist = true;
                        break;
                    }
                }
            }

            if (!ifExist)
                noCachedChannels.add(homeChannels.get(c));
        }
        // If there is no type-2 entry, indexOfItemType gives -1 and position + 1 is 0, so the
        // uncached tags go to the front of the list.
        int position = indexOfItemType(channels, 2);
        channels.addAll(position + 1, noCachedChannels);

    }

    /**
     * Returns the field itself. Each call replaces the field with a new list, so lists returned
     * earlier keep their contents.
     */
    public List<Channel> loadChannels() {
        channels = new LinkedList<>();

        String result = PreferenceUtils.getString(ArtApplication.getInstance(), "sp_key_channel_list", "");
        if (StringUtils.isNotEmpty(result)) {
            restoreChannels(result);
        } else {
            buildDefaultChannels();
        }

        return channels;
    }
}

/*
 * The contract for any source that supplies a list of Video records.
 */
package app.video;

import com.calmefen.www.app.utils.videoutils.Video;

import java.util.List;

public interface VideoSource {

    List<Video> getVideos();


}

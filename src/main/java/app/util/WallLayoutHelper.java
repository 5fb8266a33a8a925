/*
 * Places image views on a poster whose frame coordinates are given in design units, scaling them
 * to the screen width. parseScale turns the design width into a factor equal to the screen width
 * divided by that value. layoutFrames creates one SimpleDraweeView per frame at the scaled
 * position and size. layoutFramesFit and layoutImageFit shrink each picture to fit its frame,
 * keeping its aspect ratio, and centre it there. Each created or updated view is tagged with its
 * frame's sequence under R.id.tag_sequence, and most size inputs arrive as numeric strings parsed
 * on every call.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calmefen.www.app.R;
import com.calmefen.www.app.base.ArtApplication;
import com.calmefen.www.app.mvp.entity.SimpleImageBean;
import com.calmefen.www.app.mvp.entity.WorkWallBgParamBean;

import java.util.List;

public class WallLayoutHelper {

    /**
     * 获取缩放值
     *
     * @return 缩放值
     */
    public static float parseScale(String poster_scale) {
        // For example, a screen width of 1080 and poster_scale "750" give 1.44. Null or empty
        // returns 0, which makes every scaled size and margin below 0; text that is not a number
        // throws NumberFormatException.
        if (StringUtils.isNotEmpty(poster_scale))
            return (float) ((ArtApplication.screenWidth * 1.0) / Float.parseFloat(poster_scale));
        return 0;
    }

    /**
     * @param simpleDraweeView 图片容器
     * @param poster_scale     屏幕宽度和设计稿比例
     * @param poster_ratio     比例
     */
    public static SimpleDraweeView setAspectRatioSize(SimpleDraweeView simpleDraweeView, String poster_scale, String poster_ratio) {
        // The cast requires the view's current params to be FrameLayout.LayoutParams. They are
        // edited in place and set back so the view lays out again.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) simpleDraweeView.getLayoutParams();
        layoutParams.width = ArtApplication.screenWidth;
        // The height is the scale times poster_ratio, truncated: 1080 / 750 = 1.44, and times 1334
        // that gives 1920.96, so 1920. This path parses poster_scale directly, so an empty value
        // throws here instead of giving 0 as parseScale does.
        layoutParams.height = (int) ((float) ((ArtApplication.screenWidth * 1.0) / Float.parseFloat(poster_scale)) * Integer.parseInt(poster_ratio));
        simpleDraweeView.setLayoutParams(layoutParams);
        return simpleDraweeView;
    }

    /**
     * 初始化
     *
     * @param context             上下文
     * @param fl_inner            容器
     * @param poster_scale        缩放值
     * @param workWallBgParamList 缩放坐标集合
     */
    public static FrameLayout layoutFrames(Context context, View fl_inner, String poster_scale, List<WorkWallBgParamBean> workWallBgParamList) {
        FrameLayout frameLayout = (FrameLayout) fl_inner;

        float scale = parseScale(poster_scale);
        // Views are appended, in list order, to whatever fl_inner already holds, so running this
        // twice adds a second set.
        for (int i = 0; i < workWallBgParamList.size(); i++) {
            WorkWallBgParamBean workWallBgParamBean = workWallBgParamList.get(i);

            // Scaled values are rounded by adding 0.5 and truncating: frame_x "101" at scale 1.44
            // is 145.44, plus 0.5 is 145.94, stored as 145.
            int left = (int) (Integer.valueOf(workWallBgParamBean.getFrame_x()) * scale + 0.5);
            int top = (int) (Integer.valueOf(workWallBgParamBean.getFrame_y()) * scale + 0.5);

            SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = (int) (Integer.parseInt(workWallBgParamBean.getFrame_w()) * scale + 0.5);
            layoutParams.height = (int) (Integer.parseInt(workWallBgParamBean.getFrame_h()) * scale + 0.5);

            layoutParams.leftMargin = left;
            layoutParams.topMargin = top;

            simpleDraweeView.setLayoutParams(layoutParams);
            simpleDraweeView.setTag(R.id.tag_sequence, workWallBgParamBean.getSequence());
            frameLayout.addView(simpleDraweeView);
        }
        return frameLayout;
    }

    /**
     * 初始化2
     *
     * @param context             上下文
     * @param fl_inner            容器
     * @param poster_scale        缩放值
     * @param workWallBgParamList 缩放坐标集合
     * @param imgWidthLists       图片尺寸集合
     */
    public static FrameLayout layoutFramesFit(Context context, View fl_inner, String poster_scale, List<WorkWallBgParamBean> workWallBgParamList, List<SimpleImageBean> imgWidthLists) {
        FrameLayout frameLayout = (FrameLayout) fl_inner;

        float scale = parseScale(poster_scale);
        // The loop runs over the image list and reads the frame list at the same index, so
        // workWallBgParamList needs at least as many entries. Frames past the image count get no
        // view.
        for (int i = 0; i < imgWidthLists.size(); i++) {

            WorkWallBgParamBean workWallBgParamBean = workWallBgParamList.get(i);
            // width and height are the frame's scaled box, and the picture is fitted inside it
            // below.
            int width = (int) (Integer.parseInt(workWallBgParamBean.getFrame_w()) * scale + 0.5);
            int height = (int) (Integer.parseInt(workWallBgParamBean.getFrame_h()) * scale + 0.5);
            SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int imgWidth = Integer.parseInt(imgWidthLists.get(i).getWidth());
            int imgHeight = Integer.parseInt(imgWidthLists.get(i).getHeight());

            float image_height = 0;
            float image_width = 0;
            // A picture that already fits inside the box keeps its own size, a larger one is
            // scaled down along the side that limits it, and square pictures take this
            // wider-than-tall branch. For example, 400x300 into a 200x100 box first scales by
            // width to 200x150, which is too tall, so it is scaled again by height to about
            // 133.3x100.
            if (imgWidth >= imgHeight) {
                if (imgWidth >= width) {
                    float widthScale = imgWidth / (float) width;
                    image_height = imgHeight / widthScale;
                    if (image_height >= height) {
                        float heightScale = image_height / height;
                        image_width = width / heightScale;
                        image_height = height;
                    } else {
                        image_width = width;
                    }
                } else {
                    // This branch handles pictures narrower than the box: 150x120 into 200x100 is
                    // too tall, so it is scaled down by 1.2 to 125x100.
                    if (imgHeight < height) {
                        image_width = imgWidth;
                        image_height = imgHeight;
                    } else {
                        float heightScale = imgHeight / (float) height;
                        image_width = imgWidth / heightScale;
                        image_height = height;
                    }
                }
            } else {
                // A picture taller than wide is scaled by height first, then by width if it is
                // still too wide. 100x150 into an 80x200 box is not too tall but is too wide, so
                // the last branch gives 80x120.
                if (imgHeight > height) {
                    float heightScale = imgHeight / (float) height;
                    image_width = imgWidth / heightScale;
                    if (image_width > width) {
                        float widthScale = image_width / width;
                        image_height = height / widthScale;
                        image_width = width;
                    } else {
                        image_height = height;
                    }
                } else if (imgWidth <= width) {
                    image_width = imgWidth;
                    image_height = imgHeight;
                } else {
                    float widthScale = imgWidth / (float) width;
                    image_height = imgHeight / widthScale;
                    image_width = width;
                }
            }
            layoutParams.width = (int) (image_width + 0.5);
            layoutParams.height = (int) (image_height + 0.5);
            int left = (int) (Integer.valueOf(workWallBgParamBean.getFrame_x()) * scale + 0.5);
            int top = (int) (Integer.valueOf(workWallBgParamBean.getFrame_y()) * scale + 0.5);
            // Centres the fitted picture in its box, and integer division drops half pixels. For
            // positive sizes the fitted size never exceeds the box, so these offsets are not
            // negative: left 144, box 200 and fitted width 133 give 144 + 33 = 177.
            layoutParams.leftMargin = left + (width - layoutParams.width) / 2;
            layoutParams.topMargin = top + (height - layoutParams.height) / 2;

            simpleDraweeView.setLayoutParams(layoutParams);
            // The sequence can be read back later with getTag(R.id.tag_sequence).
            simpleDraweeView.setTag(R.id.tag_sequence, workWallBgParamBean.getSequence());
            frameLayout.addView(simpleDraweeView);


        }
        return frameLayout;
    }


    /**
     * 单个图片等比例缩放初始化
     *
     * @param simpleDraweeView    图片容器
     * @param poster_scale        缩放值
     * @param workWallBgParamBean 缩放坐标集合
     * @param imgWidth            图片宽度
     * @param imgHeight           图片高度
     */
    public static SimpleDraweeView layoutImageFit(SimpleDraweeView simpleDraweeView, String poster_scale, WorkWallBgParamBean workWallBgParamBean, int imgWidth, int imgHeight) {
        // Applies the same fit and centring as layoutFramesFit to one existing view, whose params
        // must already be FrameLayout.LayoutParams. The picture size comes from the int arguments
        // rather than from strings.
        float scale = parseScale(poster_scale);

        int width = (int) (Integer.parseInt(workWallBgParamBean.getFrame_w()) * scale + 0.5);
        int height = (int) (Integer.parseInt(workWallBgParamBean.getFrame_h()) * scale + 0.5);

        float image_height = 0;
        float image_width = 0;

        if (imgWidth >= imgHeight) {
            if (imgWidth >= width) {
                float widthScale = imgWidth / (float) width;
                image_height = imgHeight / widthScale;
                if (image_height >= height) {
                    float heightScale = image_height / height;
                    image_width = width / heightScale;
                    image_height = height;
                } else {
                    image_width = width;
                }
            } else {
                if (imgHeight < height) {
                    image_width = imgWidth;
                    image_height = imgHeight;
                } else {
                    float heightScale = imgHeight / (float) height;
                    image_width = imgWidth / heightScale;
                    image_height = height;
                }
            }
        } else {
            if (imgHeight > height) {
                float heightScale = imgHeight / (float) height;
                image_width = imgWidth / heightScale;
                if (image_width > width) {
                    float widthScale = image_width / width;
                    image_height = height / widthScale;
                    image_width = width;
                } else {
                    image_height = height;
                }
            } else if (imgWidth <= width) {
                image_width = imgWidth;
                image_height = imgHeight;
            } else {
                float widthScale = imgWidth / (float) width;
                image_height = imgHeight / widthScale;
                image_width = width;
            }
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) simpleDraweeView.getLayoutParams();

        layoutParams.width = (int) (image_width + 0.5);
        layoutParams.height = (int) (image_height + 0.5);
        int left = (int) (Integer.valueOf(workWallBgParamBean.getFrame_x()) * scale + 0.5);
        int top = (int) (Integer.valueOf(workWallBgParamBean.getFrame_y()) * scale + 0.5);
        layoutParams.leftMargin = left + (width - layoutParams.width) / 2;
        layoutParams.topMargin = top + (height - layoutParams.height) / 2;

        simpleDraweeView.setLayoutParams(layoutParams);
        simpleDraweeView.setTag(R.id.tag_sequence, workWallBgParamBean.getSequence());
        return simpleDraweeView;
    }
}
